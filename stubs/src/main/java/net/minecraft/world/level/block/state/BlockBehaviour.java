// Stand-in for the host (Minecraft 1.20.1): what a block does, and the properties it is made with.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.empty();
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static final class Properties {
        public MapColor mapColor;
        public float strength;
        public SoundType sound;
        public boolean occludes = true;
        public boolean hasCollision = true;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.mapColor = block.properties.mapColor;
            copy.strength = block.properties.strength;
            copy.sound = block.properties.sound;
            copy.occludes = block.properties.occludes;
            copy.hasCollision = block.properties.hasCollision;
            return copy;
        }

        public Properties m_284180_(MapColor color) { mapColor = color; return this; }
        public Properties m_60978_(float value) { strength = value; return this; }
        public Properties m_60918_(SoundType type) { sound = type; return this; }
        public Properties m_60955_() { occludes = false; return this; }
        public Properties noCollission() { hasCollision = false; occludes = false; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        public Block m_60734_() { return owner; }

        public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
            return owner.m_5940_((BlockState) this, level, pos, context);
        }

        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
            // A null context is passed in this stub, where Minecraft passes the empty collision
            // context.
            return owner.m_5939_((BlockState) this, level, pos, null);
        }

        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            // In this stub the face counts when one box of the collision shape covers it, while
            // Minecraft tests the block's support shape for a full sturdy face.
            return getCollisionShape(level, pos).isFaceFull(face);
        }

        public boolean canSurvive(LevelReader level, BlockPos pos) {
            return owner.m_7898_((BlockState) this, level, pos);
        }

        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockPos pos) {
            // The hit result passed on is always null in this stub, while Minecraft's use takes
            // the hit and passes it through.
            return owner.m_6227_((BlockState) this, level, pos, player, hand, null);
        }

        @Override public String toString() { return owner + getValues().toString(); }
    }
}
