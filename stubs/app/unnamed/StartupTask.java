// Stand-in for a startup task holding a queue that CallbackAdapter appends to.
package unnamed;

public class StartupTask {
    public Object queue;
}
