/*
 * Annotation giving a required tag and an int encoding mode, DEFAULT unless set.
 */
package unnamed;

public @interface ProtoField {
    SignatureMode intEncoding() default SignatureMode.DEFAULT;

    int tag();
}
