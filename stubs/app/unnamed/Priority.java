// Stand-in for the event transport's priority.
package unnamed;

public enum Priority {
    DEFAULT
}
