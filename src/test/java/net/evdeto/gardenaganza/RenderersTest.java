/*
 * Drives the gnome and topiary pot renderers that client setup registered on the shared launcher,
 * using a MultiBufferSource that records each draw as a string. It checks what the gnome draws in
 * its hand and how the hand bone is posed. It checks which animation the movement controller picks
 * as the gnome moves, sprints, is hurt and dies. It also checks that the pot is drawn under a
 * topiary's lower half only. Animation names come from WorldTest.animation, which steps the
 * controller once per call.
 */
package net.evdeto.gardenaganza;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.fml.loading.Launcher;
import software.bernie.geckolib.cache.object.GeoBone;

class RenderersTest {
    private static final Launcher HOST = Host.LAUNCHER;

    /**
     * The gnome is created in a throwaway ServerLevel but not added to it, so nothing ticks it
     * between calls.
     */
    private static GardenGnomeEntity gnome() {
        GardenGnomeEntity gnome = GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get().m_20615_(new ServerLevel());
        gnome.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        return gnome;
    }

    @Test
    void theGnomeRendererDrawsTheHeldCanOnTheHandBonePlacedByTheModel() {
        // The launcher's map is typed to the generic renderer, so the cast is needed to call
        // render on the gnome renderer.
        GardenGnomeRenderer renderer = (GardenGnomeRenderer) HOST.entityRenderers.get(GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get());
        GardenGnomeEntity gnome = gnome();
        gnome.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(GardenaganzaGnomes.WATERING_CAN.get()));
        MultiBufferSource buffers = new MultiBufferSource();
        renderer.render(gnome, buffers);
        // Exactly one draw: the held can in the right-hand pose, attached to the right_hand_held
        // bone.
        assertEquals(List.of("item gardenaganza:watering_can THIRD_PERSON_RIGHT_HAND on right_hand_held"), buffers.drawn);
        GeoBone bone = renderer.getGeoModel().getAnimationProcessor().getBone("right_hand_held");
        // After rendering, the bone sits at x 1.5, is rotated 40 degrees, converted to radians,
        // about z, and is scaled to 0.8 on every axis.
        assertEquals(List.of(1.5F, (float) Math.toRadians(40.0D), 0.8F, 0.8F, 0.8F), List.of(bone.posX, bone.rotZ, bone.scaleX, bone.scaleY, bone.scaleZ));
        // The right arm bone keeps x 0, so only the held-item bone is moved.
        assertEquals(0.0F, renderer.getGeoModel().getAnimationProcessor().getBone("right_arm").posX);
    }

    @Test
    void theControllerPicksDeathOverHurtOverMovingOverIdle() {
        GardenGnomeRenderer renderer = (GardenGnomeRenderer) HOST.entityRenderers.get(GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get());
        GardenGnomeEntity gnome = gnome();
        // The first render at x 0.5 gives idle.
        renderer.render(gnome, new MultiBufferSource());
        assertEquals("animation.gnome.idle", WorldTest.animation(gnome, false));
        // Moving 0.2 blocks along x and rendering again gives walk.
        gnome.setPos(0.7D, 64.0D, 0.5D);
        renderer.render(gnome, new MultiBufferSource());
        assertEquals("animation.gnome.walk", WorldTest.animation(gnome, true));
        // Sprinting switches walk to run without another render.
        gnome.setSprinting(true);
        assertEquals("animation.gnome.run", WorldTest.animation(gnome, true));
        // A small hit of this type, which WorldTest shows the gnome accepts, makes hurt win over
        // run.
        gnome.m_6469_(new DamageSource(DamageTypes.f_268671_), 1.0F);
        assertEquals("animation.gnome.hurt", WorldTest.animation(gnome, true));
        // 20 damage exceeds the gnome's 12 health, so death outranks hurt.
        gnome.m_6469_(new DamageSource(DamageTypes.EXPLOSION), 20.0F);
        assertEquals("animation.gnome.death", WorldTest.animation(gnome, true));
    }

    @Test
    void theTopiaryPotRendererDrawsAPlainPotUnderTheLowerHalfOnly() {
        @SuppressWarnings("unchecked")
        var renderer = (net.minecraft.client.renderer.blockentity.BlockEntityRenderer<TopiaryPotBlockEntity>) HOST.blockEntityRenderers
                .get(GardenaganzaBlockEntities.TOPIARY_POT.get());
        // The block's default state serves as the lower half here; the upper state is derived from
        // it by setting the half property to UPPER.
        BlockState lower = GardenaganzaFlowers.entries().get(5).topiaries().get(0).block().get().m_49966_();
        MultiBufferSource buffers = new MultiBufferSource();
        renderer.m_6922_(new TopiaryPotBlockEntity(BlockPos.f_121853_, lower), 0.0F, new PoseStack(), buffers, 0, 0);
        // The recorded draw is the decorated pot block, not the topiary itself.
        assertEquals(List.of("pot Block{minecraft:decorated_pot}{}"), buffers.drawn);
        BlockState upper = lower.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER);
        renderer.m_6922_(new TopiaryPotBlockEntity(BlockPos.f_121853_, upper), 0.0F, new PoseStack(), buffers, 0, 0);
        // The same buffer is reused, so a size still at 1 shows the upper half drew nothing.
        assertEquals(1, buffers.drawn.size());
    }
}
