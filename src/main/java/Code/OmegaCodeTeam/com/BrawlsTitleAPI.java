package Code.OmegaCodeTeam.com;

import org.bukkit.entity.Player;

/**
 * Shows a player a title over a subtitle. Times are in ticks.
 */
public class BrawlsTitleAPI {
	public static void sendFullTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
