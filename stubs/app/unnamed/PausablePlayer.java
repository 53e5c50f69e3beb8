// Stand-in for a player that can be paused.
package unnamed;

public interface PausablePlayer {
    void pause();
}
