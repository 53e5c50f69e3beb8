// Stand-in for the camera library's initialization options.
package unnamed;

public interface InitOptions {
}
