package me.Nortevik.SkExtras.Events;

import me.Nortevik.SkExtras.Utils.FreezeManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Calls the add-on's own events from the server's.
 */
public class EventListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (FreezeManager.IsFrozen(player)) {
            Bukkit.getPluginManager().callEvent(new PlayerMoveWhileFrozen(player));
            event.setCancelled(true);
            return;
        }
        // The block half a block ahead of the new position, along the move, at the feet.
        Location to = event.getTo();
        double dx = to.getX() - event.getFrom().getX();
        double dz = to.getZ() - event.getFrom().getZ();
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length > 0 && to.clone().add(dx / length / 2, 0, dz / length / 2).getBlock().getType().isSolid()) {
            Bukkit.getPluginManager().callEvent(new EvtPlayerBlockCollision(player));
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Raw slot 2 of an anvil is its result: the renamed item.
        if (event.getInventory().getType() == InventoryType.ANVIL && event.getRawSlot() == 2
                && event.getCurrentItem() != null && event.getWhoClicked() instanceof Player) {
            Bukkit.getPluginManager().callEvent(new EvtAnvilRenameEvent((Player) event.getWhoClicked(), event.getCurrentItem()));
        }
    }
}
