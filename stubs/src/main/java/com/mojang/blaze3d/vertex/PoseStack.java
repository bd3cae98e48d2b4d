// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.*;

public class PoseStack {
	private final ArrayDeque<Pose> stack = new ArrayDeque<>();
	public PoseStack() { stack.push(new Pose(new Matrix4f())); }
	public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
	public void m_252880_(float x, float y, float z) { m_85850_().m_252922_().translate(x, y, z); }
	public void m_85841_(float x, float y, float z) { m_85850_().m_252922_().scale(x, y, z); }
	public void m_252781_(Quaternionf q) { m_85850_().m_252922_().rotate(q); }
	public void m_85836_() { stack.push(new Pose(new Matrix4f(m_85850_().m_252922_()))); }
	public void m_85849_() { stack.pop(); }
	public Pose m_85850_() { return stack.peek(); }
	/**
	 * Pose holds only the position matrix here. The real Pose also keeps a normal matrix that
	 * rotation and scaling update.
	 */
	public record Pose(Matrix4f m_252922_) {}
}
