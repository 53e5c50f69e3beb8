// Stand-in for the event transport's backend response status.
package unnamed;

public enum ResponseStatus {
    OK, TRANSIENT_ERROR, FATAL_ERROR
}
