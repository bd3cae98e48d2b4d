// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
	private Mob owner;
	private BlockPos boundOrigin;
	private boolean hasLimitedLife;
	private int limitedLifeTicks;
	public Vex(EntityType<? extends Vex> type, Level level) { super(type, level); }
	/**
	 * Only melee and player targeting, where Minecraft's vex charges and copies its owner's
	 * target.
	 */
	protected void m_8099_() {
		f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0, true));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}
	public void m_33994_(Mob owner) { this.owner = owner; }
	public void m_34033_(BlockPos pos) { this.boundOrigin = pos; }
	public void m_33987_(int ticks) { hasLimitedLife = true; limitedLifeTicks = ticks; }
	public void m_8119_() {
		super.m_8119_();
		if (hasLimitedLife && --limitedLifeTicks <= 0 && !m_9236_().f_46443_) { limitedLifeTicks = 20; m_6469_(m_269291_().get("starve"), 1.0F); }
	}
}
