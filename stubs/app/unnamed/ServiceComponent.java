// Stand-in for the SDK's component interface that ServiceHub.getComponents() lists.
package unnamed;

public interface ServiceComponent {
}
