/*
 * A pathfinding mob, animated through GeckoLib, that keeps to a circular zone around a home
 * position, opens and walks through fence gates, and waters dry farmland with a watering can a
 * player hands it. The home is taken from the gnome's own block position the first time m_8107_
 * runs on the server without one, and insideHome checks a horizontal circle of the configured
 * wander radius around it, which every custom goal consults. Gate crossing shares openedGate,
 * crossingGate and lastCrossedGate with the entity, so the gate can be shut after the goal ends.
 * Watering raises the synced WATERING flag, which the animation controller reads to play WATER.
 * Home and opened gate are saved as packed longs.
 */
package net.evdeto.gardenaganza;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class GardenGnomeEntity extends PathfinderMob implements GeoEntity {
    /**
     * NBT keys for the two saved positions; m_7378_ only restores a value stored under the same
     * key and type.
     */
    private static final String HOME_TAG = "GardenaganzaHome";
    private static final String OPENED_GATE_TAG = "GardenaganzaOpenedGate";

    /**
     * Synced boolean: it is added with false in m_8097_, set true by waterPatch, and cleared in
     * m_8107_ once wateringTicks counts down to zero.
     */
    private static final EntityDataAccessor<Boolean> WATERING =
            SynchedEntityData.m_135353_(GardenGnomeEntity.class, EntityDataSerializers.f_135035_);

    /**
     * All six animations are built with thenLoop, including HURT and DEATH; the controller picks
     * one again on each evaluation.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.gnome.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.gnome.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.gnome.run");
    private static final RawAnimation HURT = RawAnimation.begin().thenLoop("animation.gnome.hurt");
    private static final RawAnimation DEATH = RawAnimation.begin().thenLoop("animation.gnome.death");
    private static final RawAnimation WATER = RawAnimation.begin().thenLoop("animation.gnome.water");

    /**
     * Built from this entity and handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Countdown for the WATERING flag: waterPatch sets it to 24, and m_8107_ lowers it by one per
     * call. Zero means no countdown is running.
     */
    private int wateringTicks;
    @Nullable
    private BlockPos home;
    // Gate this gnome opened and still has to close.
    @Nullable
    private BlockPos openedGate;
    // Gate crossed most recently, skipped from inside home until the gnome has moved away from it.
    @Nullable
    private BlockPos lastCrossedGate;
    /**
     * True from the moment CrossFenceGateGoal opens a gate until its m_8041_ runs. While it is
     * true, m_8107_ does not try to close openedGate, so the gate stays open during the walk
     * through.
     */
    private boolean crossingGate;

    public GardenGnomeEntity(final EntityType<? extends GardenGnomeEntity> type, final Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // WATERING has to be added here with its false default, after the super call, before the
        // animation controller or waterPatch reads or sets it.
        this.f_19804_.m_135372_(WATERING, false);
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
        // The order of the checks sets the precedence: death, then f_20916_ above zero, then
        // watering, then movement, then idle. A gnome hit while watering shows HURT because that
        // check comes first. The 5 is the controller's transition time in ticks.
        controllers.add(new AnimationController<>(this, "movement", 5, state -> {
            if (this.m_21224_()) {
                return state.setAndContinue(DEATH);
            }
            if (this.f_20916_ > 0) {
                return state.setAndContinue(HURT);
            }
            if (this.f_19804_.m_135370_(WATERING)) {
                return state.setAndContinue(WATER);
            }
            if (state.isMoving()) {
                // m_20142_ picks RUN over WALK while moving.
                return state.setAndContinue(this.m_20142_() ? RUN : WALK);
            }
            return state.setAndContinue(IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    /**
     * Starts from PathfinderMob's builder and sets three attributes to 12.0, 0.2 and 64.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    public void setHome(final BlockPos pos) {
        // Kept through m_7949_, the same call WaterFarmlandGoal uses to take a separate position
        // from its reused MutableBlockPos cursor.
        this.home = pos.m_7949_();
    }

    @Nullable
    public BlockPos getHome() {
        return this.home;
    }

    @Override
    protected PathNavigation m_6037_(final Level level) {
        final GroundPathNavigation navigation = new GroundPathNavigation(this, level);
        // Two options on the ground navigation are switched on before it is returned.
        navigation.m_26477_(true);
        navigation.m_148214_(true);
        return navigation;
    }

    @Override
    protected void m_8099_() {
        // In the goal selector a lower number takes precedence. Gate crossing (2) therefore
        // outranks returning home (3), which in turn outranks watering (4) and wandering (5). All
        // four of these custom goals claim Flag.MOVE.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(2, new CrossFenceGateGoal());
        this.f_21345_.m_25352_(3, new ReturnHomeGoal());
        this.f_21345_.m_25352_(4, new WaterFarmlandGoal());
        this.f_21345_.m_25352_(5, new HomeWanderGoal());
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6469_(final DamageSource source, final float amount) {
        // Any damage that neither carries the tag DamageTypeTags.f_268415_ nor is of type
        // DamageTypes.f_268671_ is refused with false, and super is never reached.
        if (!source.m_269533_(DamageTypeTags.f_268415_) && !source.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    protected InteractionResult m_6071_(final Player player, final InteractionHand hand) {
        final ItemStack offered = player.m_21120_(hand);
        // Handing over works only with the watering can item and only while the gnome's main hand
        // is empty (m_41619_).
        if (offered.m_150930_(GardenaganzaGnomes.WATERING_CAN.get()) && this.m_21205_().m_41619_()) {
            if (!this.m_9236_().f_46443_) {
                // The gnome gets a one-item copy rather than the player's stack. The player's
                // stack shrinks by one unless the ability flag f_35937_ is set.
                final ItemStack can = offered.m_41777_();
                can.m_41764_(1);
                this.m_8061_(EquipmentSlot.MAINHAND, can);
                // m_21508_ is applied to MAINHAND right after the can is equipped.
                this.m_21508_(EquipmentSlot.MAINHAND);

                if (!player.m_150110_().f_35937_) {
                    offered.m_41774_(1);
                }
            }
            // The item changes happen only where f_46443_ is false, but both sides return the same
            // m_19078_ result, so the interaction counts as handled on each side.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // The reverse trade needs m_6144_ on the player, an empty hand and the can in the gnome's
        // main hand. A copy goes to the player and the gnome's hand is emptied.
        if (player.m_6144_() && offered.m_41619_() && this.m_21205_().m_150930_(GardenaganzaGnomes.WATERING_CAN.get())) {
            if (!this.m_9236_().f_46443_) {
                player.m_21008_(hand, this.m_21205_().m_41777_());
                this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // Any other item or hand state falls through to the default interaction.
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_) {
            if (this.home == null) {
                // A home restored by m_7378_ is already non-null here, so only a gnome with no
                // saved home adopts the block it stands on.
                this.setHome(this.m_20183_());
            }
            // The pre-decrement makes 24 calls turn the flag off: 24 goes to 23, and so on, and
            // the flag clears on the call that reaches 0. At zero the countdown is skipped
            // entirely.
            if (this.wateringTicks > 0 && --this.wateringTicks == 0) {
                this.f_19804_.m_135381_(WATERING, false);
            }
            // Closing waits until crossingGate is false, so the gate is not shut while the gnome
            // is still walking through it.
            if (!this.crossingGate && this.openedGate != null) {
                closeOpenedGateIfClear();
            }
        }
    }

    // Shuts the gate this gnome opened once it has stepped away from it.
    private void closeOpenedGateIfClear() {
        // If m_46805_ is false for the gate, openedGate is kept and the close is retried on a
        // later call.
        if (this.openedGate == null || !this.m_9236_().m_46805_(this.openedGate)) {
            return;
        }
        // The gnome's own Y is used for the gate point, so only horizontal distance counts. The
        // gate stays open while that value is below 2.25, which is 1.5 squared.
        if (this.m_20275_(this.openedGate.m_123341_() + 0.5D, this.m_20186_(), this.openedGate.m_123343_() + 0.5D) < 2.25D) {
            return;
        }
        BlockState state = this.m_9236_().m_8055_(this.openedGate);
        // Only a gate still open with f_53342_ false is closed, with flag 3 and a sound. Any other
        // block state at the position is left untouched.
        if (state.m_60734_() instanceof FenceGateBlock
                && state.m_61143_(FenceGateBlock.f_53341_)
                && !state.m_61143_(FenceGateBlock.f_53342_)) {
            this.m_9236_().m_7731_(this.openedGate, state.m_61124_(FenceGateBlock.f_53341_, false), 3);
            this.m_9236_().m_5594_(null, this.openedGate, SoundEvents.f_11872_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // Cleared even when the block is no longer an open gate. CrossFenceGateGoal refuses to
        // scan while openedGate is set, so a stale value would block all further crossings.
        this.openedGate = null;
    }

    /**
     * Horizontal circle around the block centre of home, with the boundary included. With radius 8
     * and home at x=0, z=0, the point (6.5, 6.5) gives dx=6 and dz=6; 72 > 64, so it is outside.
     * With no home the result is false.
     */
    private boolean insideHome(final double x, final double z) {
        if (this.home == null) {
            return false;
        }
        final int radius = GardenaganzaConfig.GNOME_WANDER_RADIUS.get();
        final double dx = x - this.home.m_123341_() - 0.5D;
        final double dz = z - this.home.m_123343_() - 0.5D;
        // The cast happens before the multiply, so the squared radius is computed in double.
        return dx * dx + dz * dz <= (double) radius * radius;
    }

    @Override
    public void m_7380_(final CompoundTag tag) {
        super.m_7380_(tag);
        if (this.home != null) {
            // Only home and openedGate are saved. lastCrossedGate, crossingGate and wateringTicks
            // start over after a load.
            tag.m_128356_(HOME_TAG, this.home.m_121878_());
        }
        if (this.openedGate != null) {
            tag.m_128356_(OPENED_GATE_TAG, this.openedGate.m_121878_());
        }
    }

    @Override
    public void m_7378_(final CompoundTag tag) {
        super.m_7378_(tag);
        // Type id 4 is the NBT long tag. A missing key, or one of another type, leaves the field
        // unchanged.
        if (tag.m_128425_(HOME_TAG, 4)) {
            this.home = BlockPos.m_122022_(tag.m_128454_(HOME_TAG));
        }
        if (tag.m_128425_(OPENED_GATE_TAG, 4)) {
            this.openedGate = BlockPos.m_122022_(tag.m_128454_(OPENED_GATE_TAG));
        }
    }

    @Override
    public boolean m_6785_(final double distance) {
        // Returns false for every distance.
        return false;
    }

    // Opens a nearby closed fence gate and walks through to its far side.
    private final class CrossFenceGateGoal extends Goal {
        /**
         * Candidate found by m_8036_ and used by the later calls. destination is the block two
         * steps past the gate, facing is the gate's facing, and approachSide (+1 or -1) records
         * which side along that facing the gnome started on.
         */
        @Nullable
        private BlockPos gate;
        @Nullable
        private BlockPos destination;
        @Nullable
        private Direction facing;
        private int approachSide;
        /**
         * crossingTicks caps a crossing at 100 calls of m_8037_. nextScanTick throttles scans
         * against f_19797_.
         */
        private int crossingTicks;
        private int nextScanTick;

        private CrossFenceGateGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // No scan without a home or while an earlier opened gate is still pending. After a
            // scan the next one waits 20 counts of f_19797_.
            if (GardenGnomeEntity.this.home == null
                    || GardenGnomeEntity.this.openedGate != null
                    || GardenGnomeEntity.this.f_19797_ < this.nextScanTick) {
                return false;
            }
            this.nextScanTick = GardenGnomeEntity.this.f_19797_ + 20;
            this.gate = null;

            // Forget the last gate once we are three blocks away from it.
            if (GardenGnomeEntity.this.lastCrossedGate != null
                    && GardenGnomeEntity.this.m_20275_(
                    GardenGnomeEntity.this.lastCrossedGate.m_123341_() + 0.5D,
                    GardenGnomeEntity.this.m_20186_(),
                    GardenGnomeEntity.this.lastCrossedGate.m_123343_() + 0.5D) >= 9.0D) {
                GardenGnomeEntity.this.lastCrossedGate = null;
            }

            // The start bound is 6.25 (2.5 squared). Each accepted gate lowers it to that gate's
            // distance, so the nearest qualifying gate wins.
            double bestDistance = 6.25D;
            final BlockPos feet = GardenGnomeEntity.this.m_20183_();
            // Searches a 5 by 3 by 5 box centred on the gnome's block.
            for (final BlockPos nearby : BlockPos.m_121940_(feet.m_7918_(-2, -1, -2), feet.m_7918_(2, 1, 2))) {
                final BlockState state = GardenGnomeEntity.this.m_9236_().m_8055_(nearby);
                // Only closed gates with f_53342_ false are candidates.
                if (!(state.m_60734_() instanceof FenceGateBlock)
                        || state.m_61143_(FenceGateBlock.f_53341_)
                        || state.m_61143_(FenceGateBlock.f_53342_)) {
                    continue;
                }
                // The gate's Y must be within 0.75 of the gnome's Y.
                if (Math.abs(GardenGnomeEntity.this.m_20186_() - nearby.m_123342_()) > 0.75D) {
                    continue;
                }
                // While inside home, the gate just crossed is skipped, so the gnome does not turn
                // straight back through it. Once outside home it may be used again.
                if (nearby.equals(GardenGnomeEntity.this.lastCrossedGate)
                        && GardenGnomeEntity.this.insideHome(GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20189_())) {
                    continue;
                }

                // along is the gnome's offset from the gate centre projected on the facing's
                // components m_122429_ and m_122431_; across is the perpendicular part. With
                // components (0, 1) and an offset of (0.3, 1.5), along is 1.5 and across is 0.3.
                final Direction direction = state.m_61143_(FenceGateBlock.f_54117_);
                final double along = (GardenGnomeEntity.this.m_20185_() - nearby.m_123341_() - 0.5D) * direction.m_122429_()
                        + (GardenGnomeEntity.this.m_20189_() - nearby.m_123343_() - 0.5D) * direction.m_122431_();
                final double across = (GardenGnomeEntity.this.m_20185_() - nearby.m_123341_() - 0.5D) * direction.m_122431_()
                        - (GardenGnomeEntity.this.m_20189_() - nearby.m_123343_() - 0.5D) * direction.m_122429_();
                // Only for a gate within reach, standing in front of it and not beside it.
                final double distance = GardenGnomeEntity.this.m_20275_(
                        nearby.m_123341_() + 0.5D, GardenGnomeEntity.this.m_20186_(), nearby.m_123343_() + 0.5D);
                // Rejects gates that are too far sideways, too close to the gate line to tell the
                // side (|along| < 0.4), farther than 2.5 along the facing, or no nearer than the
                // current best.
                if (Math.abs(across) > 0.8D || Math.abs(along) < 0.4D || Math.abs(along) > 2.5D
                        || distance >= bestDistance) {
                    continue;
                }

                final int side = along > 0 ? 1 : -1;
                // Moving -side*2 steps along the facing puts the target two blocks beyond the gate
                // on the side opposite the gnome. With along 1.5, side is 1 and the target is -2
                // steps along the facing.
                final BlockPos farSide = nearby.m_5484_(direction, -side * 2);
                final double targetX = farSide.m_123341_() + 0.5D;
                final double targetZ = farSide.m_123343_() + 0.5D;
                // From inside, the far side must stay in the home zone; from outside, it must be closer to home.
                if (GardenGnomeEntity.this.insideHome(GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20189_())) {
                    if (!GardenGnomeEntity.this.insideHome(targetX, targetZ)) {
                        continue;
                    }
                } else {
                    // Outside home, a gate is taken only if its far side is strictly nearer to
                    // home than the gnome is now. Both points use the gnome's Y.
                    final double currentHomeDistance = GardenGnomeEntity.this.home.m_203198_(
                            GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20186_(), GardenGnomeEntity.this.m_20189_());
                    if (GardenGnomeEntity.this.home.m_203198_(targetX, GardenGnomeEntity.this.m_20186_(), targetZ)
                            >= currentHomeDistance) {
                        continue;
                    }
                }

                // Separate copies are stored because nearby comes from a position iterator.
                this.gate = nearby.m_7949_();
                this.destination = farSide.m_7949_();
                this.facing = direction;
                this.approachSide = side;
                bestDistance = distance;
            }
            // True only if some gate passed every check.
            return this.gate != null;
        }

        @Override
        public void m_8056_() {
            if (this.gate == null || this.destination == null) {
                return;
            }
            final BlockState state = GardenGnomeEntity.this.m_9236_().m_8055_(this.gate);
            // The gate is checked again. If it is no longer a closed gate, nothing happens;
            // crossingGate stays false, so m_8045_ ends the goal at once.
            if (state.m_60734_() instanceof FenceGateBlock
                    && !state.m_61143_(FenceGateBlock.f_53341_)
                    && !state.m_61143_(FenceGateBlock.f_53342_)) {
                // If the block update fails, openedGate is not recorded and the goal ends without
                // a crossing.
                if (!GardenGnomeEntity.this.m_9236_().m_7731_(this.gate, state.m_61124_(FenceGateBlock.f_53341_, true), 3)) {
                    return;
                }
                GardenGnomeEntity.this.m_9236_().m_5594_(null, this.gate, SoundEvents.f_11873_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // openedGate lets m_8107_ or m_8041_ close the gate later. crossingGate holds that
                // close back until the walk is over.
                GardenGnomeEntity.this.openedGate = this.gate;
                GardenGnomeEntity.this.crossingGate = true;
                this.crossingTicks = 0;
                walkThroughGate();
            }
        }

        @Override
        public boolean m_8045_() {
            // Stops after 100 calls of m_8037_ even if the far side was never reached.
            if (!GardenGnomeEntity.this.crossingGate || this.gate == null || this.facing == null || this.crossingTicks >= 100) {
                return false;
            }
            final BlockState state = GardenGnomeEntity.this.m_9236_().m_8055_(this.gate);
            // Stops if something else closed or replaced the gate.
            if (!(state.m_60734_() instanceof FenceGateBlock) || !state.m_61143_(FenceGateBlock.f_53341_)) {
                return false;
            }
            // farSide is the along offset flipped by approachSide, so it grows as the gnome passes
            // through. Approaching from along 1.5 with side 1 and walking to along -1.6 gives 1.6,
            // which ends the goal.
            final double farSide = ((GardenGnomeEntity.this.m_20185_() - this.gate.m_123341_() - 0.5D) * this.facing.m_122429_()
                    + (GardenGnomeEntity.this.m_20189_() - this.gate.m_123343_() - 0.5D) * this.facing.m_122431_())
                    * -this.approachSide;
            return farSide < 1.5D;
        }

        @Override
        public void m_8037_() {
            this.crossingTicks++;
            // The move is reissued every 20 calls, and only when m_26571_ reports true for the
            // navigation.
            if (this.crossingTicks % 20 == 0 && GardenGnomeEntity.this.m_21573_().m_26571_()) {
                walkThroughGate();
            }
        }

        private void walkThroughGate() {
            if (this.destination != null) {
                GardenGnomeEntity.this.m_21573_().m_26519_(
                        this.destination.m_123341_() + 0.5D, this.destination.m_123342_(), this.destination.m_123343_() + 0.5D, 0.8D);
            }
        }

        @Override
        public void m_8041_() {
            // The close attempt runs at once. If the gnome is still within 1.5 of the gate it
            // stays open, and m_8107_ retries, now that crossingGate is false.
            GardenGnomeEntity.this.m_21573_().m_26573_();
            GardenGnomeEntity.this.crossingGate = false;
            GardenGnomeEntity.this.closeOpenedGateIfClear();
            if (this.gate != null && this.facing != null) {
                final double farSide = ((GardenGnomeEntity.this.m_20185_() - this.gate.m_123341_() - 0.5D) * this.facing.m_122429_()
                        + (GardenGnomeEntity.this.m_20189_() - this.gate.m_123343_() - 0.5D) * this.facing.m_122431_())
                        * -this.approachSide;
                // Only a crossing that reached 1.5 past the gate records lastCrossedGate. A
                // timed-out or interrupted one leaves the old value.
                if (farSide >= 1.5D) {
                    GardenGnomeEntity.this.lastCrossedGate = this.gate;
                }
            }
            // After any crossing attempt the next scan waits 40 counts.
            this.nextScanTick = GardenGnomeEntity.this.f_19797_ + 40;
            this.gate = null;
            this.destination = null;
            this.facing = null;
        }
    }

    /**
     * Uses two radii. It starts when the gnome is outside the wander radius and keeps walking
     * until it is within the radius minus 2. With radius 8 it starts beyond 8 and stops within 6,
     * so it does not stop right at the edge. Radii below 2 clamp to 0.
     */
    private final class ReturnHomeGoal extends Goal {
        private ReturnHomeGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return GardenGnomeEntity.this.home != null
                    && !GardenGnomeEntity.this.insideHome(GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20189_());
        }

        @Override
        public boolean m_8045_() {
            if (GardenGnomeEntity.this.home == null) {
                return false;
            }
            final int returnRadius = Math.max(0, GardenaganzaConfig.GNOME_WANDER_RADIUS.get() - 2);
            final double dx = GardenGnomeEntity.this.m_20185_() - GardenGnomeEntity.this.home.m_123341_() - 0.5D;
            final double dz = GardenGnomeEntity.this.m_20189_() - GardenGnomeEntity.this.home.m_123343_() - 0.5D;
            return dx * dx + dz * dz > (double) returnRadius * returnRadius;
        }

        @Override
        public void m_8056_() {
            // Any current navigation is stopped before the path home is set.
            GardenGnomeEntity.this.m_21573_().m_26573_();
            walkHome();
        }

        @Override
        public void m_8037_() {
            // The path is reissued every 20 counts of f_19797_, or sooner when m_26571_ reports
            // true.
            if (GardenGnomeEntity.this.f_19797_ % 20 == 0 || GardenGnomeEntity.this.m_21573_().m_26571_()) {
                walkHome();
            }
        }

        @Override
        public void m_8041_() {
            GardenGnomeEntity.this.m_21573_().m_26573_();
        }

        private void walkHome() {
            if (GardenGnomeEntity.this.home != null) {
                // Aims at the centre of the home block at speed 1.0, faster than the 0.8 of the
                // other goals.
                GardenGnomeEntity.this.m_21573_().m_26519_(
                        GardenGnomeEntity.this.home.m_123341_() + 0.5D, GardenGnomeEntity.this.home.m_123342_(), GardenGnomeEntity.this.home.m_123343_() + 0.5D, 1.0D);
            }
        }
    }

    // Looks for dry farmland around home and waters it with the held can.
    private final class WaterFarmlandGoal extends Goal {
        /**
         * Farmland is searched from 4 below to 4 above home's Y. A walk toward one target gives up
         * after 600 calls of m_8037_.
         */
        private static final int VERTICAL_RANGE = 4;
        private static final int MAX_WALK_TICKS = 600;

        @Nullable
        private BlockPos target;
        @Nullable
        private Path path;
        /**
         * State of a sweep over a square grid of columns: surveyIndex is the next column,
         * surveyRadius is the radius the sweep started with, and columnsRemaining counts down to
         * the end. hadCan notices when a can newly arrives.
         */
        private int surveyIndex;
        private int surveyRadius;
        private int columnsRemaining;
        private int nextSurveyTick;
        private int nextPathAttemptTick;
        private int walkTicks;
        private boolean hadCan;

        private WaterFarmlandGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Losing the can or the home resets the sweep, so a new sweep starts once the gnome
            // has both again.
            if (!GardenGnomeEntity.this.m_21205_().m_150930_(GardenaganzaGnomes.WATERING_CAN.get())
                    || GardenGnomeEntity.this.home == null) {
                this.hadCan = false;
                this.columnsRemaining = 0;
                return false;
            }
            if (!this.hadCan) {
                this.hadCan = true;
                // The first sweep after receiving a can waits 20 to 59 counts, because the random
                // offset is 0 to 39.
                this.nextSurveyTick = GardenGnomeEntity.this.f_19797_ + 20
                        + GardenGnomeEntity.this.f_19796_.m_188503_(40);
            }
            // Neither surveying nor watering happens outside home. ReturnHomeGoal brings the gnome
            // back first.
            if (!GardenGnomeEntity.this.insideHome(GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20189_())) {
                return false;
            }
            // This wait follows an unreachable target or a walk that hit the time cap.
            if (GardenGnomeEntity.this.f_19797_ < this.nextPathAttemptTick) {
                return false;
            }

            final int radius = GardenaganzaConfig.GNOME_WANDER_RADIUS.get();
            if (this.columnsRemaining > 0 && this.surveyRadius != radius) {
                // A changed radius needs a new sweep.
                this.columnsRemaining = 0;
            }
            // For radius 8, side is 17 and the grid has 289 columns. Corners outside the circle
            // are skipped below.
            final int side = radius * 2 + 1;
            final int totalColumns = side * side;
            final int interval = GardenaganzaConfig.GNOME_WATER_SURVEY_INTERVAL.get();
            // A new sweep starts only at nextSurveyTick, which is then pushed one interval ahead,
            // so sweeps start at most once per interval.
            if (this.columnsRemaining == 0) {
                if (GardenGnomeEntity.this.f_19797_ < this.nextSurveyTick) {
                    return false;
                }
                // Each sweep starts at a random column.
                this.surveyIndex = GardenGnomeEntity.this.f_19796_.m_188503_(totalColumns);
                this.surveyRadius = radius;
                this.columnsRemaining = totalColumns;
                this.nextSurveyTick = GardenGnomeEntity.this.f_19797_ + interval;
            }

            // Only a limited number of columns per call, so a sweep is spread over several calls.
            final int budget = Math.max(1, (totalColumns * 2 + interval - 1) / interval);
            final BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
            for (int checked = 0; checked < budget && this.columnsRemaining > 0; checked++) {
                final int index = this.surveyIndex;
                // Wrapping modulo totalColumns lets a sweep that starts at a random index still
                // visit every column once.
                this.surveyIndex = (this.surveyIndex + 1) % totalColumns;
                this.columnsRemaining--;

                // Grid index to offset: with radius 8, index 20 gives dx = 20 % 17 - 8 = -5 and dz
                // = 20 / 17 - 8 = -7. Since 25 + 49 = 74 > 64, that column lies outside the circle
                // and is skipped.
                final int dx = index % side - radius;
                final int dz = index / side - radius;
                if (dx * dx + dz * dz > radius * radius) {
                    continue;
                }
                final int x = GardenGnomeEntity.this.home.m_123341_() + dx;
                final int z = GardenGnomeEntity.this.home.m_123343_() + dz;
                cursor.m_122178_(x, GardenGnomeEntity.this.home.m_123342_(), z);
                // Columns where m_46805_ is false at home's Y are passed over for this sweep.
                if (!GardenGnomeEntity.this.m_9236_().m_46805_(cursor)) {
                    continue;
                }
                for (int y = GardenGnomeEntity.this.home.m_123342_() - VERTICAL_RANGE; y <= GardenGnomeEntity.this.home.m_123342_() + VERTICAL_RANGE; y++) {
                    cursor.m_122178_(x, y, z);
                    final BlockState state = GardenGnomeEntity.this.m_9236_().m_8055_(cursor);
                    // A f_53243_ value below 7 counts as dry, the same test isDry uses.
                    if (!(state.m_60734_() instanceof FarmBlock) || state.m_61143_(FarmBlock.f_53243_) >= 7) {
                        continue;
                    }
                    final BlockPos farmland = cursor.m_7949_();
                    // Already close enough to reach out with the can where it is.
                    if (GardenGnomeEntity.this.m_20275_(x + 0.5D, y + 1.0D, z + 0.5D) <= 4.0D) {
                        this.target = farmland;
                        this.path = null;
                        return true;
                    }
                    // Path to the block above the farmland.
                    final Path candidate = GardenGnomeEntity.this.m_21573_().m_7864_(farmland.m_7494_(), 1);
                    if (candidate != null && candidate.m_77403_()) {
                        this.target = farmland;
                        this.path = candidate;
                        return true;
                    }
                    // Unreachable: wait a second before trying again.
                    this.nextPathAttemptTick = GardenGnomeEntity.this.f_19797_ + 20;
                    return false;
                }
            }
            // The budget ran out, or the sweep ended, with no target; the sweep carries on in the
            // next call.
            return false;
        }

        @Override
        public void m_8056_() {
            this.walkTicks = 0;
            // With no path the gnome is already in reach and does not move.
            if (this.path != null) {
                GardenGnomeEntity.this.m_21573_().m_26536_(this.path, 0.8D);
            }
        }

        @Override
        public boolean m_8045_() {
            // Also ends when the target stops being dry, for example if something else watered it
            // first.
            return this.target != null
                    && this.walkTicks < MAX_WALK_TICKS
                    && GardenGnomeEntity.this.m_21205_().m_150930_(GardenaganzaGnomes.WATERING_CAN.get())
                    && GardenGnomeEntity.this.insideHome(GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20189_())
                    && GardenGnomeEntity.this.m_9236_().m_46805_(this.target)
                    && isDry(this.target);
        }

        @Override
        public void m_8037_() {
            if (this.target == null) {
                return;
            }
            this.walkTicks++;
            // In reach, the patch is watered and target is cleared, so m_8045_ fails on the next
            // check.
            if (GardenGnomeEntity.this.m_20275_(this.target.m_123341_() + 0.5D, this.target.m_123342_() + 1.0D, this.target.m_123343_() + 0.5D) <= 4.0D) {
                waterPatch(this.target);
                this.target = null;
                GardenGnomeEntity.this.m_21573_().m_26573_();
            } else if (this.walkTicks % 20 == 0 && GardenGnomeEntity.this.m_21573_().m_26571_()) {
                GardenGnomeEntity.this.m_21573_().m_26519_(
                        this.target.m_123341_() + 0.5D, this.target.m_123342_() + 1.0D, this.target.m_123343_() + 0.5D, 0.8D);
            }
        }

        @Override
        public void m_8041_() {
            // Only a stop caused by the 600-call cap adds the 100-count wait. Other stops leave
            // the search throttle as it was.
            if (this.walkTicks >= MAX_WALK_TICKS) {
                // Gave up on the target; wait before searching again.
                this.nextPathAttemptTick = GardenGnomeEntity.this.f_19797_ + 100;
            }
            GardenGnomeEntity.this.m_21573_().m_26573_();
            this.target = null;
            this.path = null;
        }

        private boolean isDry(final BlockPos pos) {
            final BlockState state = GardenGnomeEntity.this.m_9236_().m_8055_(pos);
            return state.m_60734_() instanceof FarmBlock && state.m_61143_(FarmBlock.f_53243_) < 7;
        }

        /**
         * Covers the 3 by 3 by 3 block around the target. Each block must lie in the home circle,
         * have m_46805_ true and be dry; it is then set to f_53243_ 7 with flag 2. watered counts
         * only the updates that succeeded.
         */
        private void waterPatch(final BlockPos centre) {
            int watered = 0;
            for (int y = centre.m_123342_() - 1; y <= centre.m_123342_() + 1; y++) {
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        final BlockPos pos = new BlockPos(centre.m_123341_() + dx, y, centre.m_123343_() + dz);
                        if (!GardenGnomeEntity.this.insideHome(pos.m_123341_() + 0.5D, pos.m_123343_() + 0.5D)
                                || !GardenGnomeEntity.this.m_9236_().m_46805_(pos)
                                || !isDry(pos)) {
                            continue;
                        }
                        final BlockState state = GardenGnomeEntity.this.m_9236_().m_8055_(pos);
                        if (GardenGnomeEntity.this.m_9236_().m_7731_(pos, state.m_61124_(FarmBlock.f_53243_, 7), 2)) {
                            watered++;
                        }
                    }
                }
            }
            // Sound, particles and the 24-count WATERING flag follow only when at least one block
            // changed and the level is a ServerLevel.
            if (watered > 0 && GardenGnomeEntity.this.m_9236_() instanceof ServerLevel serverLevel) {
                GardenGnomeEntity.this.wateringTicks = 24;
                GardenGnomeEntity.this.f_19804_.m_135381_(WATERING, true);
                GardenGnomeEntity.this.m_9236_().m_5594_(null, centre, SoundEvents.f_11769_, SoundSource.BLOCKS, 0.4F, 1.1F);
                serverLevel.m_8767_(ParticleTypes.f_123769_,
                        centre.m_123341_() + 0.5D, centre.m_123342_() + 1.05D, centre.m_123343_() + 0.5D,
                        6, 0.4D, 0.1D, 0.4D, 0.02D);
            }
        }
    }

    /**
     * Wanders at speed 0.8 but only chooses spots inside the home circle.
     */
    private final class HomeWanderGoal extends WaterAvoidingRandomStrollGoal {
        private HomeWanderGoal() {
            super(GardenGnomeEntity.this, 0.8D);
        }

        @Nullable
        @Override
        protected Vec3 m_7037_() {
            if (GardenGnomeEntity.this.home == null) {
                return null;
            }
            // Returns null when there is no home or the gnome is outside it, leaving the movement
            // to ReturnHomeGoal.
            if (!GardenGnomeEntity.this.insideHome(GardenGnomeEntity.this.m_20185_(), GardenGnomeEntity.this.m_20189_())) {
                return null;
            }
            // Takes the first of up to 12 candidates from the parent's picker that lands inside
            // home. Candidates that are null or outside are discarded.
            for (int attempt = 0; attempt < 12; attempt++) {
                final Vec3 candidate = super.m_7037_();
                if (candidate != null && GardenGnomeEntity.this.insideHome(candidate.f_82479_, candidate.f_82481_)) {
                    return candidate;
                }
            }
            // No spot inside the home zone found, so head for the home position itself.
            return Vec3.m_82539_(GardenGnomeEntity.this.home);
        }
    }
}
