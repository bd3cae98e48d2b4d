// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.Optional;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	private static final Vector3f CACHE = new Vector3f();
	public abstract ModelPart m_142109_();
	public void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) { m_142109_().m_104306_(pose, out, light, overlay, r, g, b, a); }
	public Optional<ModelPart> m_233393_(String name) {
		return m_142109_().m_171331_().filter(p -> p.m_233562_(name)).findFirst().map(p -> p.m_171324_(name));
	}
	protected void m_233381_(AnimationState state, AnimationDefinition def, float ageInTicks) {
		state.m_216974_(ageInTicks, 1.0F);
		if (state.m_216984_()) KeyframeAnimations.m_232319_(this, def, (long) state.m_216981_(), 1.0F, CACHE);
	}
}
