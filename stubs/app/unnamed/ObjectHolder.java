// Stand-in for the library's mutable object reference (kotlin Ref.ObjectRef), as DataStoreUpdateLambda reads it.
package unnamed;

public class ObjectHolder {
    public Object value;
}
