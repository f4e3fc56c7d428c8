// runtime.AnimatableDouble stands for Compose's snapshot double state (mutableDoubleStateOf's state object, firstRecord its record list), runtime.DoubleRecord for its state record; androidx.compose.runtime.snapshots does the work.
package runtime

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.withCurrent
import androidx.compose.runtime.snapshots.writable

/** One snapshot's value of an [AnimatableDouble]. */
class DoubleRecord(@JvmField var value: Double) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as DoubleRecord).value
    }

    override fun create(): StateRecord = DoubleRecord(value)
}

/** A double held in Compose's snapshot system: reads are observed, writes recompose readers. */
class AnimatableDouble(value: Double) : StateObject, MutableDoubleState {
    @JvmField var firstRecord: DoubleRecord = DoubleRecord(value)

    override val firstStateRecord: StateRecord get() = firstRecord

    override fun prependStateRecord(value: StateRecord) {
        firstRecord = value as DoubleRecord
    }

    override var doubleValue: Double
        get() = firstRecord.readable(this).value
        set(value) {
            firstRecord.withCurrent {
                if (it.value != value) firstRecord.writable(this) { this.value = value }
            }
        }

    override var value: Double
        get() = doubleValue
        set(value) {
            doubleValue = value
        }

    override fun component1(): Double = doubleValue

    override fun component2(): (Double) -> Unit = { doubleValue = it }

    /** Sets the value (the shortened setter). */
    fun g(value: Double) {
        doubleValue = value
    }

    override fun toString(): String = "AnimatableDouble(value=${firstRecord.withCurrent { it.value }})"
}
