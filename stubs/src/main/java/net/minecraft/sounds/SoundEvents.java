// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	private static SoundEvent ev(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
	public static final SoundEvent f_12346_ = ev("item.shield.block");
	public static final SoundEvent f_12555_ = ev("entity.generic.explode.stomp");
	public static final SoundEvent f_12317_ = ev("entity.player.attack.sweep");
	public static final SoundEvent f_11821_ = ev("item.trident.throw");
	public static final SoundEvent f_12519_ = ev("item.trident.riptide_3");
	public static final SoundEvent f_12516_ = ev("item.trident.riptide_1");
	public static final SoundEvent f_12382_ = ev("entity.skeleton.shoot");
	public static final SoundEvent f_11911_ = ev("entity.generic.drink");
	public static final SoundEvent f_11796_ = ev("block.dispenser.dispense");
	public static final SoundEvent f_11868_ = ev("entity.evoker.prepare_summon");
	public static final SoundEvent f_11862_ = ev("entity.evoker.cast_spell");
	public static final SoundEvent f_12513_ = ev("item.totem.use");
	public static final SoundEvent f_12057_ = ev("entity.iron_golem.attack");
	public static final SoundEvent f_12058_ = ev("entity.iron_golem.damage");
	public static final SoundEvent f_12059_ = ev("entity.iron_golem.death");
	public static final SoundEvent f_12008_ = ev("entity.iron_golem.hurt");
	public static final SoundEvent f_12010_ = ev("entity.iron_golem.step");
	public static final SoundEvent f_11852_ = ev("entity.enderman.teleport");
	public static final SoundEvent f_12327_ = ev("entity.salmon.ambient");
	public static final SoundEvent f_12328_ = ev("entity.salmon.death");
	public static final SoundEvent f_12329_ = ev("entity.salmon.flop");
	public static final SoundEvent f_12330_ = ev("entity.salmon.hurt");
	public static final SoundEvent f_11913_ = ev("entity.generic.explode");
}
