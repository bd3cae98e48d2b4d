/*
 * An entity that carries a block state synced through entity data. Each tick it moves by its own
 * velocity under 0.08 gravity, and the server removes it once its tick count passes its duration.
 * The save tag holds only Duration.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A copy of a ground block thrown up by the Salmon's stomp. It flies by its motion with gravity,
 * places nothing, and is gone once its duration has passed.
 */
public class EntityFallingBlock extends Entity {
    /**
     * The block state is synced entity data, so the client renderer sees the block that the server
     * set.
     */
    private static final EntityDataAccessor<BlockState> BLOCK_STATE = SynchedEntityData.m_135353_(EntityFallingBlock.class, EntityDataSerializers.f_268618_);
    /**
     * Length of life in ticks, compared against the tick counter f_19797_.
     */
    public int duration;

    public EntityFallingBlock(EntityType<? extends EntityFallingBlock> type, Level level) {
        super(type, level);
    }

    /**
     * Sets the position and block first; velocity is left for the caller to set.
     */
    public EntityFallingBlock(Level level, double x, double y, double z, BlockState state, int duration) {
        this(ModEntityTypes.FALLING_BLOCK.get(), level);
        this.m_6034_(x, y, z);
        this.setBlock(state);
        this.duration = duration;
    }

    @Override
    protected void m_8097_() {
        // The default block state holds until setBlock is called.
        this.f_19804_.m_135372_(BLOCK_STATE, Blocks.f_50069_.m_49966_());
    }

    public BlockState getBlock() {
        return this.f_19804_.m_135370_(BLOCK_STATE);
    }

    public void setBlock(BlockState state) {
        this.f_19804_.m_135381_(BLOCK_STATE, state);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Gravity is applied before the move, and the position is then set straight from the
        // velocity, so nothing in this tick stops the entity at blocks. For example, an upward
        // speed of 0.5 moves it by 0.42, then 0.34, then 0.26.
        this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.08D, 0.0D));
        this.m_6034_(this.m_20185_() + this.m_20184_().f_82479_, this.m_20186_() + this.m_20184_().f_82480_, this.m_20189_() + this.m_20184_().f_82481_);
        // Only the server ends it; the client copy goes when the server's does.
        if (!this.m_9236_().f_46443_ && this.f_19797_ > this.duration) {
            // For example, with duration 30 the entity is removed on the first tick its counter
            // exceeds 30, that is, at 31.
            this.m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // A tag with no Duration reads as 0, so the entity is removed on its first server tick
        // after loading.
        this.duration = tag.m_128451_("Duration");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Duration", this.duration);
    }
}
