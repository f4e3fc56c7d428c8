/*
 * Immutable description of one notification channel: its id, importance, translation key for the
 * name, optional sound, and a silent flag that decides whether the channel is created at all.
 */
package app.actions;

/**
 * Notification channel definition.
 */
public final class ChannelSpec {
	public final String channelId;
	public final int importance;
	public final String channelName;
	public final SoundKind sound;
	public final boolean silent;

	// Bit 8 of the mask drops the sound.
	public ChannelSpec(String id, int selInt, String name, SoundKind sound, int mask) {
		// For example, mask 24 has the 8 bit set, so the sound becomes null, while mask 16 keeps
		// it. This form always sets silent to false.
		this(id, selInt, name, (mask & 8) != 0 ? null : sound, false);
	}

	public ChannelSpec(String id, int selInt, String name, SoundKind sound, boolean silent) {
		channelId = id;
		importance = selInt;
		channelName = name;
		this.sound = sound;
		this.silent = silent;
	}
}
