/*
 * Declares a player UUID getter and setter that RespawnableComponentMixin adds to components.
 */
package brisavo.respawnable.duck;

import java.util.UUID;

public interface Playering {
    void setPlayer(UUID uuid);
    UUID getPlayer();
}
