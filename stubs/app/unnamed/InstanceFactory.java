// Stand-in for the app's bundled object-constructor interface (Gson's ObjectConstructor), as EnumCollectionFactory implements it.
package unnamed;

public interface InstanceFactory {
    Object create();
}
