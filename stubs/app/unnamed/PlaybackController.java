// Stand-in for a playback controller that CallbackAdapter pauses or resumes.
package unnamed;

public abstract class PlaybackController {
    public PausablePlayer player;

    public abstract void resume();
}
