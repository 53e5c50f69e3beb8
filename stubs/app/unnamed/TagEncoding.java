// Stand-in for the protobuf integer encoding (firebase Protobuf.IntEncoding), as the ProbeRegistry classes name it.
package unnamed;

public enum TagEncoding {
    DEFAULT
}
