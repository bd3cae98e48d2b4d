// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

public final class ModelPart {
	private static final int[] FACES = {0, 2, 6, 4, 1, 5, 7, 3, 0, 4, 5, 1, 2, 3, 7, 6, 0, 1, 3, 2, 4, 6, 7, 5};
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose initial;
	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) { this.cubes = cubes; this.children = children; initial = pose; m_233569_(); }
	public boolean m_233562_(String name) { return children.containsKey(name); }
	public ModelPart m_171324_(String name) {
		ModelPart p = children.get(name);
		if (p == null) throw new NoSuchElementException("Can't find part " + name);
		return p;
	}
	public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
	public void m_233569_() {
		f_104200_ = initial.x(); f_104201_ = initial.y(); f_104202_ = initial.z();
		f_104203_ = initial.xRot(); f_104204_ = initial.yRot(); f_104205_ = initial.zRot();
	}
	public void m_104299_(PoseStack pose) {
		pose.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
	}
	public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_) return;
		pose.m_85836_();
		m_104299_(pose);
		Matrix4f m = pose.m_85850_().m_252922_();
		// Emits the corners of each cube with zero UV and normal; Minecraft's ModelPart emits
		// textured quads with real normals.
		for (float[] c : cubes) for (int i : FACES) {
			Vector3f v = m.transformPosition(new Vector3f((i & 1) == 0 ? c[0] : c[3], (i & 2) == 0 ? c[1] : c[4], (i & 4) == 0 ? c[2] : c[5]).div(16.0F));
			out.m_5954_(v.x, v.y, v.z, r, g, b, a, 0, 0, overlay, light, 0, 0, 0);
		}
		for (ModelPart child : children.values()) child.m_104306_(pose, out, light, overlay, r, g, b, a);
		pose.m_85849_();
	}
}
