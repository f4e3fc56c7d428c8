// J3.a_2 stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (`a(builder, name, descriptor)` = element(name, descriptor) with its default annotations and isOptional); it holds the real builder, which does the work.
package J3

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class a_2(@JvmField val real: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun a(builder: a_2, elementName: String, descriptor: SerialDescriptor) {
            builder.real.element(elementName, descriptor)
        }
    }
}
