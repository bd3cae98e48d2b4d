// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Byte> DATA_LIVING_ENTITY_FLAGS = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	public float f_20883_, f_20885_;
	public int f_20919_;
	public int f_20938_;
	protected boolean f_20890_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		m_21153_(m_21233_());
	}

	protected void m_8097_() {
		f_19804_.m_135372_(DATA_LIVING_ENTITY_FLAGS, (byte) 0);
		f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().f_46443_) for (MobEffectInstance inst : new ArrayList<>(activeEffects.values()))
			if (!inst.m_19552_(this, () -> {})) { activeEffects.remove(inst.m_19544_()); inst.m_19544_().m_6386_(this, attributes, inst.m_19564_()); }
		if (f_19802_ > 0) f_19802_--;
		if (useItemRemaining > 0) useItemRemaining--;
		if (f_20938_ > 0 && --f_20938_ == 0 && !m_9236_().f_46443_) m_21155_(4, false);
		if (m_21224_()) m_6153_();
		m_8107_();
	}

	public void m_8107_() {
		Vec3 before = m_20182_();
		if (m_20184_().m_82553_() > 1.0E-7 || !m_20096_()) {
			m_6478_(MoverType.SELF, m_20184_());
			Vec3 m = m_20184_();
			// Ground drag is fixed at 0.546 here. Minecraft takes it from the friction of the
			// block underneath, so on ice an entity slides further in the game than in this stub.
			double drag = m_20096_() ? 0.546 : 0.91;
			m_20334_(m.f_82479_ * drag, m_20096_() ? 0 : (m.f_82480_ - 0.08) * 0.98, m.f_82481_ * drag);
		}
		f_267362_.m_267566_((float) Math.sqrt(m_20182_().m_82546_(before).m_165925_()) * 4.0F, 0.4F);
	}

	protected void m_6153_() {
		if (++f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_()) m_142687_(RemovalReason.KILLED);
	}

	/**
	 * Any hit during the last ten ticks of invulnerability is refused here, and the raw amount is
	 * subtracted. Minecraft still lets a larger hit deal the difference, and reduces damage by
	 * armor and effects first.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_213877_() || m_21224_() || m_9236_().f_46443_ || f_19802_ > 10) return false;
		f_19802_ = 20;
		if (source.m_7639_() instanceof LivingEntity attacker) { lastHurtByMob = attacker; lastHurtByMobTimestamp = f_19797_; }
		m_21153_(m_21223_() - amount);
		SoundEvent hurt = m_7975_(source);
		if (m_21224_()) m_6667_(source);
		else if (hurt != null) m_5496_(hurt, 1.0F, 1.0F);
		return true;
	}

	/**
	 * No loot or experience is dropped here, unlike Minecraft's death handling.
	 */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_) return;
		f_20890_ = true;
		if (m_5592_() != null) m_5496_(m_5592_(), 1.0F, 1.0F);
		m_9236_().m_7605_(this, (byte) 3);
	}

	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	protected int m_7302_(int air) { return air - 1; }
	protected void m_7324_(Entity entity) {}

	public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); }
	public void m_21153_(float health) { f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public boolean m_21224_() { return m_21223_() <= 0.0F; }
	public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
	public AttributeMap m_21204_() { return attributes; }
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
	public double m_21133_(Attribute attribute) { return m_21204_().m_22181_(attribute); }

	public boolean m_7292_(MobEffectInstance inst) {
		MobEffectInstance old = activeEffects.put(inst.m_19544_(), inst);
		if (old != null) inst.m_19544_().m_6386_(this, attributes, old.m_19564_());
		inst.m_19544_().m_6385_(this, attributes, inst.m_19564_());
		return true;
	}
	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
	public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
	/**
	 * The remaining ticks are fixed at 72000 here. Minecraft takes them from the item's use
	 * duration.
	 */
	public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); useItemRemaining = 72000; }
	public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
	public boolean m_6117_() { return !useItem.m_41619_(); }
	public ItemStack m_21211_() { return useItem; }
	public int m_21252_() { return m_6117_() ? 72000 - useItemRemaining : 0; }
	/**
	 * This returns a new stack of one fixed item whatever the weapon is. Minecraft's base
	 * LivingEntity returns an empty stack.
	 */
	public ItemStack m_6298_(ItemStack weapon) { return new ItemStack(Items.f_42412_); }

	protected void m_21155_(int flag, boolean on) {
		byte b = f_19804_.m_135370_(DATA_LIVING_ENTITY_FLAGS);
		f_19804_.m_135381_(DATA_LIVING_ENTITY_FLAGS, (byte) (on ? b | flag : b & ~flag));
	}
	public boolean m_21209_() { return (f_19804_.m_135370_(DATA_LIVING_ENTITY_FLAGS) & 4) != 0; }

	public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTimestamp; }
	public MobType m_6336_() { return MobType.f_21640_; }
	public boolean m_5789_() { return true; }
	public boolean m_142066_() { return m_6084_(); }
	public boolean m_6779_(LivingEntity target) { return (!(target instanceof Player) || m_9236_().m_46791_() != Difficulty.PEACEFUL) && target.m_142066_(); }
	public boolean m_142582_(Entity e) {
		Vec3 a = new Vec3(m_20185_(), m_20188_(), m_20189_()), b = new Vec3(e.m_20185_(), e.m_20188_(), e.m_20189_());
		double d = a.m_82554_(b);
		if (d > 128) return false;
		for (double t = 0; t < d; t += 0.25)
			if (m_9236_().m_8055_(BlockPos.m_274561_(a.f_82479_ + (b.f_82479_ - a.f_82479_) * t / d, a.f_82480_ + (b.f_82480_ - a.f_82480_) * t / d, a.f_82481_ + (b.f_82481_ - a.f_82481_) * t / d)).m_280555_()) return false;
		return true;
	}
	public RandomSource m_217043_() { return f_19796_; }
	public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
	public void m_21203_() {}
	protected void m_6135_() { m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_); }
	public float m_6080_() { return f_20885_; }
	public void m_5616_(float rot) { f_20885_ = rot; }
	public void m_5618_(float rot) { f_20883_ = rot; }

	public boolean m_20984_(double x, double y, double z, boolean effects) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		while (pos.m_123342_() > m_9236_().m_141937_() && !m_9236_().m_8055_(pos.m_7495_()).m_280555_()) pos = pos.m_7495_();
		if (pos.m_123342_() <= m_9236_().m_141937_() || m_9236_().m_8055_(pos).m_280555_() || m_9236_().m_8055_(pos.m_7494_()).m_280555_()) return false;
		m_6021_(x, pos.m_123342_(), z);
		if (effects) m_9236_().m_7605_(this, (byte) 46);
		return true;
	}

	/**
	 * Only health and each non-empty slot's item id are saved, under keys such as
	 * Equipment.MAINHAND. Minecraft also saves counts, item tags, effects and attributes.
	 */
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", m_21223_());
		equipment.forEach((slot, stack) -> { if (!stack.m_41619_()) tag.m_128359_("Equipment." + slot, stack.m_41720_().toString()); });
	}
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
		for (EquipmentSlot slot : EquipmentSlot.values()) if (tag.m_128441_("Equipment." + slot))
			m_8061_(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("Equipment." + slot)))));
	}
}
