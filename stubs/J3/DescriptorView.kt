// A real SerialDescriptor seen as J3.e_2 (the shortened SerialDescriptor): every member hands on to the real descriptor.
package J3

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorView(val real: SerialDescriptor) : e_2, SerialDescriptor by real {
    companion object {
        /** The descriptor as a J3.e_2 (itself when it is one). */
        @JvmStatic
        fun of(descriptor: SerialDescriptor): e_2 = descriptor as? e_2 ?: DescriptorView(descriptor)
    }
}
