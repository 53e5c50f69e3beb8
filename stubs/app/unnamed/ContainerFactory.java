// Stand-in for the app's bundled container-constructor interface, as KeyCodecDispatcher implements it.
package unnamed;

public interface ContainerFactory {
    Object createContainer();
}
