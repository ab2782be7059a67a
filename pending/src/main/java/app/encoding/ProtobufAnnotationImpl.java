/*
 * Implements the ProtobufAnnotation interface as a plain object holding only a tag. Equality, hash
 * and text all depend on that tag plus the constant IntEncoding.DEFAULT, so instances with the
 * same tag are interchangeable.
 */
package app.encoding;

// Runtime instance of the ProtobufAnnotation annotation.
public final class ProtobufAnnotationImpl implements ProtobufAnnotation {
    public final int tag;

    public ProtobufAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProtobufAnnotationImpl) {
            // Only instances of this class are compared by tag.
            ProtobufAnnotationImpl other = (ProtobufAnnotationImpl) (ProtobufAnnotation) obj;
            int tagOther = other.tag;
            if (this.tag == tagOther) {
                IntEncoding encoding = IntEncoding.DEFAULT;
                if (encoding.equals(encoding)) {
					return true;
				}
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is mixed with its own constant by XOR and the two are summed. Since
        // IntEncoding.DEFAULT is fixed, the hash varies only with tag, matching equals.
        return (this.tag ^ 0xde0d66)
			+ (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag="
			+ this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")");
        return sb.toString();
    }
}
