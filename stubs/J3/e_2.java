// J3.e_2 stands for kotlinx.serialization.descriptors.SerialDescriptor (a getElementName, d getSerialName, f getElementAnnotations, h getKind, j elementsCount): it is the real interface, each shortened member handing on to the real one.
package J3;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface e_2 extends SerialDescriptor {
    default String a(int index) {
        return getElementName(index);
    }

    default String d() {
        return getSerialName();
    }

    default List f(int index) {
        return getElementAnnotations(index);
    }

    default SerialKind h() {
        return getKind();
    }

    default int j() {
        return getElementsCount();
    }
}
