package unnamed;

/**
 * The library's PluginGeneratedSerialDescriptor under the tree's names: l adds an element, m
 * attaches an annotation to the element added last.
 */
public class yu8 extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements SerialDescriptor {

    public yu8(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void m(java.lang.annotation.Annotation annotation) {
        pushAnnotation(annotation);
    }

    public final void addAnnotation(java.lang.annotation.Annotation annotation) {
        pushAnnotation(annotation);
    }

    public final void addTag(java.lang.annotation.Annotation annotation) {
        pushAnnotation(annotation);
    }
}
