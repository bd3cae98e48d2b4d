// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;

public abstract class SpawnEggItem extends Item {
	protected SpawnEggItem(Properties props) { super(props); }
	public abstract EntityType<?> m_43228_(CompoundTag tag);

	public InteractionResult m_6225_(UseOnContext ctx) {
		if (!(ctx.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
		BlockPos pos = ctx.m_8083_();
		BlockPos at = level.m_8055_(pos).m_280555_() ? pos.m_121945_(ctx.m_43719_()) : pos;
		// The stack is not shrunk and failure gives PASS, whereas Minecraft shrinks it and returns
		// CONSUME.
		return m_43228_(null).m_20592_(level, ctx.m_43722_(), ctx.m_43723_(), at, MobSpawnType.SPAWN_EGG, true, false) != null ? InteractionResult.CONSUME : InteractionResult.PASS;
	}
}
