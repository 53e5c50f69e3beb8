// Stand-in for the protobuf field annotation value (firebase AtProtobuf), as the ProbeRegistry classes build it.
package unnamed;

public final class FieldTagValue {
    public FieldTagValue(int tag, TagEncoding encoding) {
    }
}
