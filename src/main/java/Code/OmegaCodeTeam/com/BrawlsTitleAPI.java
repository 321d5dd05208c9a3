package Code.OmegaCodeTeam.com;

import org.bukkit.entity.Player;

/**
 * Shows a player a title over a subtitle. Times are in ticks. A null player, for a sender that is
 * not a player such as the console, is shown nothing.
 */
public class BrawlsTitleAPI {
	public static void sendFullTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		if (player != null) {
			player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
		}
	}
}
