/*
 * Gives staffs that, when used, play their sound and, on the server only, spawn a bolt from the
 * given factory and launch it along the player's view; the factory and sound are set per instance,
 * so several staffs can share this class, and their tooltips come from BedrockOre.addTooltip.
 */
package com.altetro.bedrockore.item;

import com.altetro.bedrockore.BedrockOre;
import com.altetro.bedrockore.entity.StaffBolt;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** A staff: plays its sound and shoots its bolt where the player looks. */
public class StaffItem extends Item {
    public static final float SPEED = 1.5F, INACCURACY = 1.0F;

    private final BiFunction<Level, LivingEntity, ? extends StaffBolt> bolt;
    private final SoundEvent sound;

    public StaffItem(Properties properties, BiFunction<Level, LivingEntity, ? extends StaffBolt> bolt, SoundEvent sound) {
        super(properties);
        this.bolt = bolt;
        this.sound = sound;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Runs on both sides, before the side check; a null player excludes no listener.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), sound, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Only the server spawns the bolt, so no client-only copy exists.
        if (!level.isClientSide()) {
            StaffBolt shot = bolt.apply(level, player);
            // No roll, speed 1.5 and inaccuracy 1.0, along the player's pitch and yaw.
            shot.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, SPEED, INACCURACY);
            level.addFreshEntity(shot);
        }

        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        BedrockOre.addTooltip(stack, tooltip);
    }
}
