// Stand-in for a holder of the running task that CallbackAdapter clears.
package unnamed;

public class ActiveTaskHolder {
    public Object activeTask;
}
