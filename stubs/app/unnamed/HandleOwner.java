// Stand-in for the owner of a disposable handle that CallbackAdapter clears on completion.
package unnamed;

public interface HandleOwner {
    void setHandle(Object handle);
}
