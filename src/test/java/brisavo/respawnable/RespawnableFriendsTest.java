/*
 * Exercises binding a mob with the Etheric Gem: the binder's id must survive saving and loading
 * the respawnable component, light a particle marker for the binder holding a gem, and decide who
 * may respawn the stored pet.
 */
package brisavo.respawnable;

import static moriyashiine.respawnablepets.common.RespawnablePets.*;
import static moriyashiine.respawnablepets.common.item.EthericGemItem.useOnEntity;
import static moriyashiine.respawnablepets.common.registry.ModEntityComponents.RESPAWNABLE;
import static org.junit.jupiter.api.Assertions.*;

import brisavo.respawnable.duck.Playering;

import moriyashiine.respawnablepets.common.registry.ModItems;

import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class RespawnableFriendsTest {
    final class_1937 world = new class_1937(false);
    final class_1657 binder = new class_1657(world), other = new class_1657(world);
    final class_1308 villager = new class_1308("villager", world);
    final class_2487 nbt = new class_2487();

    /**
     * JUnit makes a new instance per test, so each test starts from a villager bound by binder and
     * saved into nbt; STORED_PETS, the component map and the client instance are static and shared
     * across tests.
     */
    RespawnableFriendsTest() {
        useOnEntity(binder, villager);
        RESPAWNABLE.get(villager).writeToNbt(nbt);
    }

    @Test
    void gemBindsAndSavesTheBinder() {
        var zombie = new class_1308("zombie", world);
        useOnEntity(binder, zombie);
        var loaded = RESPAWNABLE.get(zombie);
        assertFalse(loaded.getRespawnable());
        useOnEntity(other, villager);
        // nbt was saved before other used the gem, so the binder loaded here is still binder.
        loaded.readFromNbt(nbt);
        assertEquals(binder.method_5667(), ((Playering) loaded).getPlayer());
        // A second use by the same binder is expected to clear the binding.
        useOnEntity(binder, villager);
        assertNull(((Playering) RESPAWNABLE.get(villager)).getPlayer());
    }

    @Test
    void markerShowsToTheBinderHoldingAGem() {
        class_310.method_1551().field_1719 = binder;
        binder.offHand = ModItems.ETHERIC_GEM;
        RESPAWNABLE.get(villager).clientTick();
        assertEquals(16, world.particles);
    }

    @Test
    void friendRespawnsForItsBinderOnly() {
        var pet = new class_2487();
        var components = new class_2487();
        pet.put("cardinal_components", components);
        // With no Owner entry, the stub's owner check removes nothing, so removal must come from
        // the binder saved in nbt.
        components.put(id("respawnable").toString(), nbt);
        STORED_PETS.add(pet);
        respawnPets(other);
        assertEquals(1, STORED_PETS.size());
        respawnPets(binder);
        assertEquals(0, STORED_PETS.size());
    }
}
