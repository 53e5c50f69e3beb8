// Stand-in for the protobuf field annotation type (firebase Protobuf), as the ProbeRegistry classes name it.
package unnamed;

public interface FieldTag {
}
