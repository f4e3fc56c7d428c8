// runtime.EmptyMarker is a readable name of the type of Composer.Empty (the "nothing remembered yet" marker): in Compose that marker is a plain Object (runtime.ComposerSentinels.Empty), so no value is of this type and the lines holding the marker hold an Object.
package runtime;

public final class EmptyMarker {
    private EmptyMarker() {
    }
}
