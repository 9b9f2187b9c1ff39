/*
 * Opens the backpack screen that matches the item held in the player's backpackdown variable and,
 * for the two container kinds, fills the new menu from that item's ITEM_HANDLER capability.
 * execute reads the player-variables capability and tests backpackdown against four registered
 * items in turn. The first match opens its menu for a server player, using a position built from x
 * and z. Once the player's open menu has the expected type, a sound plays at the entity. For
 * CONTAINER and CONTAINERAS, a loop then copies each handler slot into the menu. Nothing happens
 * for a null entity or an unmatched item.
 */
package net.mcreator.backpackpixel.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.mcreator.backpackpixel.world.inventory.ContainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ContainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankasguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class OpenpackpressProcedure {
    /**
     * The y argument is never read. x and z only set the menu position, and the sound uses the
     * entity's own coordinates.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before any capability is read.
        if (entity == null)
            return;
        // Single counter shared by both copy loops. It is declared once, but only one branch runs
        // per call, so each loop starts it at 0. It is a double and is cast to int at every use.
        double index = 0;
        // When the capability is absent, a fresh PlayerVariables stands in, so the comparison
        // still runs against its backpackdown. The branches are tried in the order CONTAINER,
        // TANK, CONTAINERAS, TANKAS, and only the first match runs.
        if (((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41720_() == BackpackPixelModItems.CONTAINER.get()) {
            // The screen is opened only for a ServerPlayer. For any other player this step is
            // skipped, and only the menu check below can act.
            if (entity instanceof ServerPlayer _ent) {
                // The position takes x and z from the arguments with a fixed height of -100. The
                // same _bpos is written into the menu's creation buffer and also passed to
                // openScreen.
                BlockPos _bpos = BlockPos.m_274561_(x, -100, z);
                NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Containergui");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // Each menu gets a fresh buffer holding only _bpos, so the constructor can
                        // read that position back.
                        return new ContainerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                    }
                }, _bpos);
            }
            // Runs only when _plr.f_36096_ is a ContainerguiMenu, which on the server follows from
            // the openScreen call just above. A player with some other menu open gets no sound and
            // no copying.
            if (entity instanceof Player _plr && _plr.f_36096_ instanceof ContainerguiMenu) {
                if (world instanceof Level _level) {
                    // The sound is looked up by the name backpack_pixel:openbackpack in the Forge
                    // sound registry and played in the NEUTRAL source at a position built from the
                    // entity's coordinates. This needs world to be a Level.
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, (float) 1, (float) 1);
                }
                // The 36 passes move handler slots 0 to 35 into menu keys 3 to 38. For example,
                // index 0 lands on key 3 and index 35 on key 38. index1 only counts passes, and
                // index picks the slots.
                for (int index1 = 0; index1 < (int) (36); index1++) {
                    // A pass copies only when _player.f_36096_ is a Supplier whose get() returns a
                    // Map of slots keyed by integer. Otherwise the pass does nothing, but index
                    // still advances.
                    if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                        ItemStack _setstack = new Object() {
                            // Returns m_41777_ of slot sltid in the stack's ITEM_HANDLER
                            // capability. If the stack has no such capability, it returns
                            // ItemStack.f_41583_.
                            public ItemStack getItemStack(int sltid, ItemStack itemstack) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(inv -> _retval.set(inv.getStackInSlot(sltid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack((int) index, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41777_();
                        // The same slot is read a second time, and its m_41613_ value is passed to
                        // m_41764_ on _setstack before the stack is placed at key index + 3.
                        _setstack.m_41764_(new Object() {
                            public ItemStack getItemStack(int sltid, ItemStack itemstack) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(inv -> _retval.set(inv.getStackInSlot(sltid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack((int) index, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41613_());
                        ((Slot) _slots.get((int) (index + 3))).m_5852_(_setstack);
                        // m_38946_ runs on the open menu after every slot placement, 36 times in a
                        // full loop.
                        _player.f_36096_.m_38946_();
                    }
                    // index advances on every pass, skipped ones included, so the handler slot and
                    // the menu key always stay exactly 3 apart.
                    index = index + 1;
                }
            }
        } else if (((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41720_() == BackpackPixelModItems.TANK.get()) {
            // Same server-only opening as the container branch, but it builds a TankguiMenu from
            // the same kind of position buffer.
            if (entity instanceof ServerPlayer _ent) {
                BlockPos _bpos = BlockPos.m_274561_(x, -100, z);
                NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Tankgui");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        return new TankguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                    }
                }, _bpos);
            }
            // A TankguiMenu gets only the sound. No slots are copied into it.
            if (entity instanceof Player _player && _player.f_36096_ instanceof TankguiMenu) {
                if (world instanceof Level _level) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, (float) 1, (float) 1);
                }
            }
        } else if (((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41720_() == BackpackPixelModItems.CONTAINERAS.get()) {
            // The CONTAINERAS branch repeats the CONTAINER flow with a ContainerasguiMenu and a
            // larger loop.
            if (entity instanceof ServerPlayer _ent) {
                BlockPos _bpos = BlockPos.m_274561_(x, -100, z);
                NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Containerasgui");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        return new ContainerasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                    }
                }, _bpos);
            }
            // Copying waits for _plr.f_36096_ to be a ContainerasguiMenu, as with the other
            // container branch.
            if (entity instanceof Player _plr && _plr.f_36096_ instanceof ContainerasguiMenu) {
                if (world instanceof Level _level) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, (float) 1, (float) 1);
                }
                // The 52 passes move handler slots 0 to 51 into menu keys 3 to 54. For example,
                // index 51 goes to key 54. index is still 0 here because no other loop ran in this
                // call.
                for (int index2 = 0; index2 < (int) (52); index2++) {
                    // A menu that is not a Supplier yielding a Map skips the copy for that pass.
                    if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                        ItemStack _setstack = new Object() {
                            public ItemStack getItemStack(int sltid, ItemStack itemstack) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(inv -> _retval.set(inv.getStackInSlot(sltid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack((int) index, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41777_();
                        _setstack.m_41764_(new Object() {
                            public ItemStack getItemStack(int sltid, ItemStack itemstack) {
                                AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
                                itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(inv -> _retval.set(inv.getStackInSlot(sltid).m_41777_()));
                                return _retval.get();
                            }
                        }.getItemStack((int) index, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41613_());
                        ((Slot) _slots.get((int) (index + 3))).m_5852_(_setstack);
                        // The menu's m_38946_ is called once per placed slot, 52 times in a full
                        // loop.
                        _player.f_36096_.m_38946_();
                    }
                    // Advancing on every pass keeps the offset of 3 between handler slot and menu
                    // key.
                    index = index + 1;
                }
            }
        } else if (((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41720_() == BackpackPixelModItems.TANKAS.get()) {
            // The TANKAS branch opens a TankasguiMenu the same way, with the height fixed at -100.
            if (entity instanceof ServerPlayer _ent) {
                BlockPos _bpos = BlockPos.m_274561_(x, -100, z);
                NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Tankasgui");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        return new TankasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                    }
                }, _bpos);
            }
            // A TankasguiMenu, like the other tank menu, gets only the sound and no slot copying.
            if (entity instanceof Player _player && _player.f_36096_ instanceof TankasguiMenu) {
                if (world instanceof Level _level) {
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, (float) 1, (float) 1);
                }
            }
        }
    }
}
