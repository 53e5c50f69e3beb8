// Stand-in for Room's query with bound arguments (RoomSQLiteQuery), with the arrays CallbackAdapter reads.
package unnamed;

public class QueryArguments {
    public int argCount;
    public int[] bindingTypes;
    public long[] longBindings;
    public double[] doubleBindings;
    public String[] stringBindings;
    public byte[][] blobBindings;
}
