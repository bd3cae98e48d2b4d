// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.BossEvent;
import net.minecraftforge.eventbus.api.Event;

public class CustomizeGuiOverlayEvent extends Event {
	private final GuiGraphics graphics;
	public CustomizeGuiOverlayEvent(GuiGraphics graphics) { this.graphics = graphics; }
	public GuiGraphics getGuiGraphics() { return graphics; }
	public static class BossEventProgress extends CustomizeGuiOverlayEvent {
		private final BossEvent bossEvent;
		private final int y;
		private int increment;
		public BossEventProgress(GuiGraphics graphics, BossEvent bossEvent, int y, int increment) { super(graphics); this.bossEvent = bossEvent; this.y = y; this.increment = increment; }
		public BossEvent getBossEvent() { return bossEvent; }
		public int getY() { return y; }
		public int getIncrement() { return increment; }
		public void setIncrement(int increment) { this.increment = increment; }
	}
}
