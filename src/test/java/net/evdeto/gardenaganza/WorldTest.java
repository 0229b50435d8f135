/*
 * Exercises gnome and topiary behaviour inside test ServerLevels that tick and record sounds,
 * particles and added entities. It covers placing and waking the statue, giving and taking back
 * the can, which damage reaches the gnome, saving its home and opened gate, watering farmland,
 * staying within the wander radius, crossing a gate, topiary placement, survival and shapes, and
 * potting a flower. Helpers build a player holding a stack and a gnome homed at HOME and added to
 * the level, so level.tick drives it. The radius test edits the shared config file and restores it
 * in a finally block.
 */
package net.evdeto.gardenaganza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Launcher;

class WorldTest {
    private static final Launcher HOST = Host.LAUNCHER;
    /**
     * The gnome helper puts its gnome at 0.5, 64, 0.5, the centre of this block.
     */
    private static final BlockPos HOME = new BlockPos(0, 64, 0);
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    private static Player holding(Level level, ItemStack stack) {
        Player player = new Player(level);
        player.m_21008_(HAND, stack);
        return player;
    }

    /**
     * The gnome is added to the level through m_7967_, the same call the full level below
     * overrides to refuse.
     */
    private static GardenGnomeEntity gnome(ServerLevel level) {
        GardenGnomeEntity gnome = GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get().m_20615_(level);
        gnome.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        gnome.setHome(HOME);
        level.m_7967_(gnome);
        return gnome;
    }

    /**
     * The statue's facing comes from the player's yRot. 180 gives SOUTH and 270 gives WEST, as the
     * checks below show.
     */
    private static void placeStatue(Player player, float yRot, BlockPos pos) {
        player.setYRot(yRot);
        player.m_21008_(HAND, new ItemStack(GardenaganzaGnomes.GARDEN_GNOME_ITEM.get()));
        ((BlockItem) GardenaganzaGnomes.GARDEN_GNOME_ITEM.get()).place(new BlockPlaceContext(player, HAND, pos));
    }

    @Test
    void aTotemWakesThePlacedStatueIntoAGnomeOnTheServerOnly() {
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        placeStatue(player, 180.0F, HOME.m_7918_(5, 0, 0));
        assertEquals(Direction.SOUTH, level.m_8055_(HOME.m_7918_(5, 0, 0)).m_61143_(GardenGnomeBlock.FACING));
        placeStatue(player, 270.0F, HOME);
        BlockState statue = level.m_8055_(HOME);
        assertEquals(Direction.WEST, statue.m_61143_(GardenGnomeBlock.FACING));

        // Holding Items.f_42125_ does nothing: the statue passes and stays.
        player.m_21008_(HAND, new ItemStack(Items.f_42125_));
        assertEquals(InteractionResult.PASS, statue.use(level, player, HAND, HOME));
        // On a client level the use succeeds but adds no entity, so only the server creates the
        // gnome.
        Level client = new Level(true);
        assertEquals(InteractionResult.SUCCESS, statue.use(client, holding(client, new ItemStack(Items.f_42747_)), HAND, HOME));
        assertTrue(client.entities.isEmpty());
        // The anonymous level refuses every entity, to test what happens when the gnome cannot be
        // added.
        ServerLevel full = new ServerLevel() {
            @Override
            public boolean m_7967_(Entity entity) {
                return false;
            }
        };
        full.m_7731_(HOME, statue, 3);
        // When adding fails, the use returns FAIL and the statue block is left in place.
        assertEquals(InteractionResult.FAIL, statue.use(full, holding(full, new ItemStack(Items.f_42747_)), HAND, HOME));
        assertEquals(statue, full.m_8055_(HOME));

        player.m_21008_(HAND, new ItemStack(Items.f_42747_));
        // On the server the block becomes Blocks.f_50016_ and the single held item is used up.
        assertEquals(InteractionResult.CONSUME, statue.use(level, player, HAND, HOME));
        assertSame(Blocks.f_50016_, level.m_8055_(HOME).m_60734_());
        assertTrue(player.m_21120_(HAND).m_41619_());
        GardenGnomeEntity gnome = (GardenGnomeEntity) level.entities.get(0);
        // The gnome appears at the block centre with yRot 90, taken from the WEST-facing statue,
        // and its home is the statue's position.
        assertEquals(List.of(0.5D, 64.0D, 0.5D, 90.0F), List.of(gnome.m_20185_(), gnome.m_20186_(), gnome.m_20189_(), gnome.getYRot()));
        assertEquals(HOME, gnome.getHome());
        // The gnome must be persistent, and m_6785_ at 1000 must be false.
        assertTrue(gnome.isPersistenceRequired() && !gnome.m_6785_(1000.0D));

        placeStatue(player, 0.0F, HOME);
        // With the ability flag f_35937_ set, waking a second statue adds a second gnome but
        // leaves the stack at 1.
        player.m_150110_().f_35937_ = true;
        player.m_21008_(HAND, new ItemStack(Items.f_42747_));
        level.m_8055_(HOME).use(level, player, HAND, HOME);
        assertEquals(2, level.entities.size());
        assertEquals(1, player.m_21120_(HAND).getCount());
    }

    @Test
    void theGnomeTakesOneCanGivesItBackWhenAskedAndIsHurtOnlyByFallsAndExplosions() {
        ServerLevel level = new ServerLevel();
        GardenGnomeEntity gnome = gnome(level);
        Player player = holding(level, new ItemStack(GardenaganzaGnomes.WATERING_CAN.get(), 1));
        // The stack is raised to 2 so the test can see how many cans the gnome takes.
        player.m_21120_(HAND).m_41764_(2);
        assertEquals(InteractionResult.CONSUME, gnome.interact(player, HAND));
        assertEquals(1, gnome.m_21205_().getCount());
        assertEquals(1, player.m_21120_(HAND).getCount());
        // The can is marked as a guaranteed drop for the main hand, so it is not lost when the
        // gnome dies.
        assertTrue(gnome.isGuaranteedDrop(EquipmentSlot.MAINHAND));
        // A second offer while the gnome already holds a can leaves the player's stack at 1.
        gnome.interact(player, HAND);
        assertEquals(1, player.m_21120_(HAND).getCount(), "a gnome holding a can takes no other");

        Player empty = holding(level, ItemStack.f_41583_);
        // An empty hand does nothing unless the player is sneaking; sneaking moves the can back to
        // the player and empties the gnome's hand.
        assertEquals(InteractionResult.PASS, gnome.interact(empty, HAND));
        empty.setShiftKeyDown(true);
        assertEquals(InteractionResult.CONSUME, gnome.interact(empty, HAND));
        assertTrue(empty.m_21120_(HAND).m_150930_(GardenaganzaGnomes.WATERING_CAN.get()));
        assertTrue(gnome.m_21205_().m_41619_());
        Player creative = holding(level, new ItemStack(GardenaganzaGnomes.WATERING_CAN.get()));
        creative.m_150110_().f_35937_ = true;
        // The player with f_35937_ set keeps the can count at 1 when handing it over.
        gnome.interact(creative, HAND);
        assertEquals(1, creative.m_21120_(HAND).getCount());

        // Player attacks are rejected, while the other two types land: 12 − 2 − 3 = 7 health.
        assertFalse(gnome.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK), 5.0F));
        assertTrue(gnome.m_6469_(new DamageSource(DamageTypes.f_268671_), 2.0F));
        assertTrue(gnome.m_6469_(new DamageSource(DamageTypes.EXPLOSION), 3.0F));
        assertEquals(7.0F, gnome.getHealth());

        CompoundTag tag = new CompoundTag();
        // The gate position is stored as a packed long under GardenaganzaOpenedGate; home is set
        // after load so it is not overwritten by the tag.
        tag.m_128356_("GardenaganzaOpenedGate", new BlockPos(3, 64, -2).m_121878_());
        gnome.load(tag);
        gnome.setHome(new BlockPos(-7, 70, 12));
        GardenGnomeEntity loaded = GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get().m_20615_(level);
        // A save into a fresh gnome and a load back must keep both the home and the gate value.
        loaded.load(gnome.saveWithoutId(new CompoundTag()));
        assertEquals(new BlockPos(-7, 70, 12), loaded.getHome());
        assertEquals(new BlockPos(3, 64, -2).m_121878_(), loaded.saveWithoutId(new CompoundTag()).m_128454_("GardenaganzaOpenedGate"));
    }

    /**
     * Looks up the "movement" controller registered for this gnome's id. It processes one step
     * with the given moving flag and returns the name of the first stage of the chosen animation.
     */
    static String animation(GardenGnomeEntity gnome, boolean moving) {
        var controller = gnome.getAnimatableInstanceCache().getManagerForId(gnome.getId()).getAnimationControllers().get("movement");
        controller.process(moving);
        return controller.getCurrentRawAnimation().getAnimationStages().get(0);
    }

    @Test
    void withACanTheGnomeWatersTheDryPatchAroundTheFarmlandItReaches() {
        ServerLevel level = new ServerLevel();
        GardenGnomeEntity gnome = gnome(level);
        gnome.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(GardenaganzaGnomes.WATERING_CAN.get()));
        // A 3×3 square of farmland centred at 4, 63, 0 has only the centre dry, at 0, and the rest
        // at 7. Two more blocks one level lower sit at 3.
        FarmBlock farmland = new FarmBlock(BlockBehaviour.Properties.m_284310_());
        BlockPos centre = new BlockPos(4, 63, 0);
        for (BlockPos pos : BlockPos.m_121940_(centre.m_7918_(-1, 0, -1), centre.m_7918_(1, 0, 1))) {
            level.m_7731_(pos, farmland.m_49966_().m_61124_(FarmBlock.f_53243_, pos.equals(centre) ? 0 : 7), 3);
        }
        List<BlockPos> below = List.of(centre.m_7918_(1, -1, 1), centre.m_7918_(-1, -1, 0));
        below.forEach(pos -> level.m_7731_(pos, farmland.m_49966_().m_61124_(FarmBlock.f_53243_, 3), 3));
        // Ticks until the first sound or 3000 ticks.
        for (int tick = 0; tick < 3000 && level.sounds.isEmpty(); tick++) level.tick();

        // Only one sound is played, at the centre block.
        assertEquals(List.of("minecraft:item.bottle.empty at " + centre), level.sounds);
        // The 6 splash particles appear at 4.5, 64.05, 0.5: the centre block's middle, just above
        // its top face.
        assertEquals(List.of("6 minecraft:splash at 4.5 64.05 0.5"), level.particles);
        // The centre and both lower blocks end at 7, so watering also reaches farmland one level
        // below.
        for (BlockPos pos : List.of(centre, below.get(0), below.get(1))) assertEquals(7, level.m_8055_(pos).m_61143_(FarmBlock.f_53243_));
        assertEquals("animation.gnome.water", animation(gnome, true));
        // After 24 more ticks the watering animation has given way to walking.
        for (int tick = 0; tick < 24; tick++) level.tick();
        assertEquals("animation.gnome.walk", animation(gnome, true));
    }

    @Test
    void theGnomeWalksBackHomeAndWandersWithinItsRadius() throws Exception {
        Path config = Host.WORLD.resolve("serverconfig/gardenaganza-server.toml");
        String saved = Files.readString(config);
        try {
            // A radius of 8 gives 8 × 8 = 64, the bound used in both checks below.
            Files.writeString(config, saved.replace("gnomeWanderRadius = 50", "gnomeWanderRadius = 8"));
            HOST.startWorld(Host.WORLD);
            ServerLevel level = new ServerLevel();
            GardenGnomeEntity gnome = gnome(level);
            // The gnome starts 20 blocks east of home, well outside the radius, and gets 200 ticks
            // to come back.
            gnome.setPos(20.5D, 64.0D, 0.5D);
            for (int tick = 0; tick < 200; tick++) level.tick();
            assertTrue(gnome.m_20275_(0.5D, 64.0D, 0.5D) <= 64.0D, "walked back inside its radius");
            double farthest = 0;
            // Tracks the largest value over 3000 ticks, so even a brief step outside the radius
            // fails.
            for (int tick = 0; tick < 3000; tick++) {
                level.tick();
                farthest = Math.max(farthest, gnome.m_20275_(0.5D, 64.0D, 0.5D));
            }
            assertTrue(farthest <= 64.0D, "wandered only inside the radius");
        } finally {
            Files.writeString(config, saved);
            // Restarting after the write makes later tests read the radius of 50 again.
            HOST.startWorld(Host.WORLD);
        }
    }

    @Test
    void theGnomeOpensANearbyGateCrossesItAndShutsItBehindItself() {
        ServerLevel level = new ServerLevel();
        GardenGnomeEntity gnome = gnome(level);
        BlockPos gatePos = new BlockPos(0, 64, 2);
        FenceGateBlock gate = new FenceGateBlock(BlockBehaviour.Properties.m_284310_());
        // A SOUTH-facing gate is placed two blocks from the gnome along z.
        level.m_7731_(gatePos, gate.m_49966_().m_61124_(FenceGateBlock.f_54117_, Direction.SOUTH), 3);
        // Stops as soon as both sounds are recorded, or after 100 ticks.
        for (int tick = 0; tick < 100 && level.sounds.size() < 2; tick++) level.tick();
        assertEquals(List.of("minecraft:block.fence_gate.open at " + gatePos, "minecraft:block.fence_gate.close at " + gatePos), level.sounds);
        // The f_53341_ property reads false, so the gate ends shut after the open and close
        // sounds.
        assertFalse(level.m_8055_(gatePos).m_61143_(FenceGateBlock.f_53341_));
        // A z of 4 or more puts the gnome past the gate at z 2.
        assertTrue(gnome.m_20189_() >= 4.0D, "crossed to the far side");
    }

    @Test
    void aTopiaryStandsTwoHighOnSturdyGroundWithItsPotBelow() {
        ServerLevel level = new ServerLevel();
        var flower = GardenaganzaFlowers.entries().get(0);
        TopiaryBlock topiary = flower.topiaries().get(2).block().get();
        // A flower block under HOME gives the topiary firm ground.
        level.m_7731_(HOME.m_7495_(), flower.block().get().m_49966_(), 3);
        Player player = holding(level, new ItemStack(topiary));
        // Placing one item fills both HOME and the block above it.
        assertEquals(InteractionResult.CONSUME, ((BlockItem) topiary.m_5456_()).place(new BlockPlaceContext(player, HAND, HOME)));
        BlockState lower = level.m_8055_(HOME);
        BlockState upper = level.m_8055_(HOME.m_7494_());
        assertEquals(DoubleBlockHalf.UPPER, upper.m_61143_(DoublePlantBlock.f_52858_));
        // Only the lower half carries the pot block entity, and the block entity type accepts that
        // lower state.
        assertInstanceOf(TopiaryPotBlockEntity.class, level.getBlockEntity(HOME));
        assertTrue(GardenaganzaBlockEntities.TOPIARY_POT.get().isValid(lower));
        assertNull(level.getBlockEntity(HOME.m_7494_()));

        // Each case below takes away one condition: ground under the lower half, a lower half
        // under the upper, and non-topiary ground instead of the topiary's own crown.
        assertTrue(lower.canSurvive(level, HOME) && upper.canSurvive(level, HOME.m_7494_()));
        assertFalse(lower.canSurvive(level, HOME.m_7918_(3, 0, 0)), "a lower half over air");
        assertFalse(upper.canSurvive(level, HOME.m_7918_(3, 0, 0)), "an upper half without its lower half");
        assertFalse(lower.canSurvive(level, HOME.m_7918_(0, 2, 0)), "a lower half on the crown");

        // The lower half is a full-height box inset 1/16 on each side, from 0.0625 to 0.9375.
        assertEquals(List.of(new AABB(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 1, 15 / 16.0)), lower.m_60651_(level, HOME, null).toAabbs());
        // The upper half collides as a thin stem, 7/16 to 9/16 wide, up to half height, topped by
        // a crown from 0.25 to 0.75 for the upper half.
        assertEquals(List.of(new AABB(7 / 16.0, 0, 7 / 16.0, 9 / 16.0, 0.5, 9 / 16.0), new AABB(0.25, 0.5, 0.25, 0.75, 1, 0.75)),
                upper.getCollisionShape(level, HOME.m_7494_()).toAabbs());
    }

    @Test
    void aFlowerUsedOnAnEmptyPotPotsIt() {
        ServerLevel level = new ServerLevel();
        // Entry 26 is the pink rose, as the potted id checked below confirms.
        var flower = GardenaganzaFlowers.entries().get(26);
        level.m_7731_(HOME, Blocks.f_50276_.m_49966_(), 3);
        Player player = holding(level, new ItemStack(flower.plant().get()));
        level.m_8055_(HOME).use(level, player, HAND, HOME);
        assertSame(flower.potted().get(), level.m_8055_(HOME).m_60734_());
        assertEquals("potted_pink_rose", flower.potted().getId().getPath());
        // Potting uses up the single flower the player held.
        assertTrue(player.m_21120_(HAND).m_41619_());
    }
}
