// Stand-in for the session type that StateListener is asked about.
package unnamed;

public class Session {
}
