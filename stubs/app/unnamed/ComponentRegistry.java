// Stand-in for the start-up hub's component set (library internal), as DataStoreUpdateLambda calls it.
package unnamed;

public class ComponentRegistry {
    public Primary primary;
    public Secondary secondary;

    public interface Primary {
        void enable();
    }

    public interface Secondary {
        void activate();
    }
}
