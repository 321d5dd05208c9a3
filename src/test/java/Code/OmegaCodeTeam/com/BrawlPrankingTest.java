/*
 * Each test builds a new Host on its own temporary plugins folder, so config.yml and the online
 * players start fresh. Lines typed by Steve, Alex or the console pass through Host.line to the
 * plug-in's executors and listener, and every test compares the lines each sender logged. Steve is
 * an operator, so he passes every permission check, while Alex fails them all; the console has
 * every permission but is not a Player, so it never gets a title line. Config tests edit
 * config.yml on disk, and only a /bpreload makes the plug-in see the change.
 */
package Code.OmegaCodeTeam.com;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Each test runs the plug-in as the stand-in host loads it from plugin.yml, with Steve (an
 * operator) and Alex online, and reads what each player received.
 */
class BrawlPrankingTest {
	/**
	 * JUnit makes a new empty directory for each test, so no test sees the config.yml written by
	 * another.
	 */
	@TempDir
	File plugins;
	Host host;
	Player steve;
	Player alex;

	@BeforeEach
	void start() throws Exception {
		// Constructing the host also enables the plug-in, which writes config.yml into this folder
		// before any test body runs.
		host = new Host(plugins);
		host.line("join Steve");
		// Must follow the join, because "op" looks up an online player and only prints a notice
		// when the name is missing.
		host.line("op Steve");
		host.line("join Alex");
		steve = host.server.getPlayer("Steve");
		alex = host.server.getPlayer("Alex");
	}

	/** Runs one line that Steve types and returns what Steve received from it. */
	private List<String> steve(String line) throws Exception {
		// Both logs are cleared, so after this call alex.log holds only what this one line caused.
		steve.log.clear();
		alex.log.clear();
		// The leading name makes the host run the rest of the line as that player, here as a
		// command because it starts with "/".
		host.line("Steve " + line);
		// This is Steve's live log, not a copy, so the next steve call empties it; read it before
		// typing another line.
		return steve.log;
	}

	/** Runs one line that the console types and returns what the console received from it. */
	private List<String> console(String line) throws Exception {
		host.consoleLog.clear();
		host.line(line);
		return host.consoleLog;
	}

	/**
	 * The two lines a player sender gets from most pranks: the confirmation, then the title, whose
	 * text is the bracketed prefix with its trailing space trimmed by Player.sendTitle.
	 */
	private static List<String> pranked(String prefix) {
		return asList("You just pranked: Alex!", "title: [" + prefix + "] / You just pranked Alex!");
	}

	private File configFile() {
		// The folder name is the plug-in name from plugin.yml, which the host uses for the data
		// folder.
		return new File(plugins, "BrawlPranking/config.yml");
	}

	/**
	 * Replaces the whole file, so any key the text leaves out is no longer in the file.
	 */
	private void editConfig(String config) throws Exception {
		Files.write(configFile().toPath(), config.getBytes(UTF_8));
	}

	private String readConfig() throws Exception {
		return new String(Files.readAllBytes(configFile().toPath()), UTF_8);
	}

	@Test
	void enableWritesConfigAndEveryCommandReachesItsExecutor() throws Exception {
		// Exact SnakeYAML block output; the apostrophe in the single-quoted value is written
		// doubled, as YAML requires.
		assertEquals("Titles: true\nDrinkMilkEvent: true\nDrinkMilkMessage: '&cI don''t think so!'\n", readConfig());
		// Alex has no permission, so each executor answers behind its own prefix.
		String[][] commands = {{"brawlprankinghelp", "BrawlPranking"}, {"fakeop", "FakeOp"}, {"fakedeop", "FakeDeop"},
				{"fakejoin", "FakeJoin"}, {"fakeleave", "FakeLeave"}, {"scare", "Scare"}, {"fakepay", "FakePay"},
				{"slap", "Slap"}, {"rocket", "Rocket"}, {"vision", "Vision"}, {"fakemessage", "FakeMessage"},
				{"fakeban", "FakeBan"}, {"burn", "Burn"}, {"fakecreative", "FakeCreative"},
				{"fakedeathmessage", "FakeDeathMessage"}, {"ultimatescare", "UltimateScare"}};
		for (String[] command : commands) {
			alex.log.clear();
			host.line("Alex /" + command[0] + " Steve words");
			// The third argument names the command in a failure message, so a broken command shows
			// which one it was.
			assertEquals(asList("[" + command[1] + "] You do not have Permission!"), alex.log, command[0]);
		}
	}

	@Test
	void helpShowsEachPageWithItsTitle() throws Exception {
		// An empty suffix means no page argument, which must behave like page 1.
		for (String[] page : new String[][] {{"", "1"}, {" 1", "1"}, {" 2", "2"}, {" 3", "3"}}) {
			List<String> shown = steve("/brawlprankinghelp" + page[0]);
			assertEquals("BrawlPranking | Pranks | Page " + page[1] + "/3", shown.get(0));
			assertEquals("title: [BrawlPranking] / Page " + page[1], shown.get(shown.size() - 1));
		}
	}

	@Test
	void helpWithoutPageSendsTitleOnlyWhileTitlesOnAndUnknownPageShowsNothing() throws Exception {
		// Page 4 produces no line at all, not even a title.
		assertEquals(emptyList(), steve("/brawlprankinghelp 4"));
		editConfig("Titles: false\n");
		// The plug-in keeps its loaded config, so the edit has no effect until this reload.
		steve("/bpreload");
		List<String> shown = steve("/brawlprankinghelp");
		// With titles off, page 1 is seven lines and the last is a help entry, not a title.
		assertEquals(7, shown.size());
		assertEquals("/fakeleave <player> Fake leaves the specified player.", shown.get(5));
	}

	@Test
	void fakeOp() throws Exception {
		assertEquals(pranked("FakeOp"), steve("/fakeop Alex"));
		assertEquals(asList("You are now Op!"), alex.log);
		// The console gets only the confirmation: no title, because it is not a player.
		assertEquals(asList("You just pranked: Alex!"), console("/fakeop Alex"));
	}

	@Test
	void fakeDeop() throws Exception {
		assertEquals(pranked("FakeDeop"), steve("/fakedeop Alex"));
		assertEquals(asList("You are no longer Op!"), alex.log);
		assertEquals(asList("You just pranked: Alex!"), console("/fakedeop Alex"));
	}

	@Test
	void fakeJoinTellsEveryoneEvenOfAnOfflineName() throws Exception {
		assertEquals(asList("Herobrine Joined the game."), steve("/fakejoin Herobrine"));
		// The broadcast reaches every online player, the sender included, even though no Herobrine
		// is online.
		assertEquals(asList("Herobrine Joined the game."), alex.log);
	}

	@Test
	void fakeLeave() throws Exception {
		assertEquals(asList("Alex Left the game."), steve("/fakeleave Alex"));
		assertEquals(asList("Alex Left the game."), alex.log);
	}

	@Test
	void fakeBanKicksTheTarget() throws Exception {
		assertEquals(pranked("FakeBan"), steve("/fakeban Alex"));
		assertEquals(asList("kicked: Banned: The Ban Hammer has spoken!"), alex.log);
		// The kick removes Alex from the server's players, so he must join again before the
		// console can target him.
		assertNull(host.server.getPlayer("Alex"));
		host.line("join Alex");
		assertEquals(asList("You just pranked: Alex!"), console("/fakeban Alex"));
	}

	@Test
	void fakeCreative() throws Exception {
		assertEquals(pranked("FakeCreative"), steve("/fakecreative Alex"));
		assertEquals(asList("Your game mode has been updated to Creative mode."), alex.log);
		assertEquals(asList("You just pranked: Alex!"), console("/fakecreative Alex"));
	}

	@Test
	void fakePay() throws Exception {
		assertEquals(pranked("FakePay"), steve("/fakepay Alex 50"));
		assertEquals(asList("$50 has been added to your account!"), alex.log);
	}

	@Test
	void fakeChatIsTheTargetsChatLineToEveryone() throws Exception {
		// "fakechat" must be an alias of fakemessage in plugin.yml: the host maps aliases to the
		// same PluginCommand, whose name is what the executor checks, and the prefix shown is
		// FakeMessage's.
		List<String> shown = steve("/fakechat Alex hello there");
		// The broadcast reaches Steve before his confirmation, so the chat line comes first and
		// the prank lines are at indexes 1 and 2.
		assertEquals("<Alex> hello there", shown.get(0));
		assertEquals(pranked("FakeMessage"), shown.subList(1, 3));
		assertEquals(asList("<Alex> hello there"), alex.log);
		assertEquals(asList("You just pranked: Alex!"), console("/fakechat Alex hi"));
	}

	@Test
	void fakeDeathMessageToEveryone() throws Exception {
		List<String> shown = steve("/fakedeathmessage Alex a creeper");
		assertEquals("Player Alex Was killed by a creeper.", shown.get(0));
		assertEquals(pranked("FakeDeathMessage"), shown.subList(1, 3));
		assertEquals(asList("Player Alex Was killed by a creeper."), alex.log);
		assertEquals(asList("You just pranked: Alex!"), console("/fakedeathmessage Alex lava"));
	}

	@Test
	void burn() throws Exception {
		assertEquals(asList("You just pranked: Alex!"), steve("/burn Alex"));
		assertEquals(asList("fire ticks 200", "Burn baby burn, Burn baby burn! :D"), alex.log);
		assertEquals(asList("You just pranked: Alex!"), console("/burn Alex"));
	}

	@Test
	void slapsSetsHealth() throws Exception {
		// "slaps" reaches the Slap executor, as its prefix in the title shows.
		assertEquals(pranked("Slap"), steve("/slaps Alex"));
		assertEquals(asList("health 10.0"), alex.log);
	}

	@Test
	void rocketLaunchesAlongTheLookDirection() throws Exception {
		// For yaw 90 and pitch 30, Location.getDirection gives (-cos 30°, -0.5, cos 90°·cos 30°),
		// about (-0.866, -0.5, 0).
		alex.location = new Location(90, 30);
		assertEquals(pranked("Rocket"), steve("/rocket Alex"));
		// The expected X is that direction's X times 6, about -5.196, while Y is 1 despite the
		// downward pitch; the 1e-9 delta absorbs cos 90° in doubles, which is not exactly zero.
		assertEquals(-6 * Math.cos(Math.toRadians(30)), alex.getVelocity().getX(), 1e-9);
		assertEquals(1, alex.getVelocity().getY(), 1e-9);
		assertEquals(0, alex.getVelocity().getZ(), 1e-9);
		assertEquals(asList("You just pranked: Alex!"), console("/rocket Alex"));
	}

	@Test
	void vision() throws Exception {
		assertEquals(pranked("Vision"), steve("/vision Alex"));
		assertEquals(asList("effect SLOW for 1200 ticks, amplifier 12", "effect BLINDNESS for 1200 ticks, amplifier 12",
				"effect HUNGER for 1200 ticks, amplifier 3", "effect CONFUSION for 1200 ticks, amplifier 12"), alex.log);
	}

	@Test
	void scare() throws Exception {
		List<String> shown = steve("/scare Alex");
		assertEquals(asList("hears ENTITY_ENDERDRAGON_DEATH", "hears ENTITY_GHAST_DEATH", "hears ENTITY_GHAST_SCREAM",
				"hears ENTITY_BAT_DEATH", "hears ENTITY_CREEPER_PRIMED"), alex.log);
		// Scare sends its own message in place of the usual confirmation, followed by the title.
		assertEquals(asList("Let's hope he/she didn't pooped their pants. That would be pretty discusting right.",
				"title: [Scare] / You just pranked Alex!"), shown);
		// The console gets the same message line but no title.
		assertEquals(shown.subList(0, 1), console("/scare Alex"));
	}

	@Test
	void ultimateScare() throws Exception {
		List<String> shown = steve("/ultimatescare Alex");
		assertEquals(asList("hears ENTITY_WITHER_AMBIENT", "hears ENTITY_ENDERMEN_STARE", "hears ENTITY_GHAST_DEATH",
				"hears ENTITY_ENDERMEN_DEATH", "hears ENTITY_WITHER_AMBIENT", "hears ENTITY_WITHER_AMBIENT",
				"hears ENTITY_WITHER_AMBIENT", "hears ENTITY_WITHER_AMBIENT", "hears AMBIENT_CAVE"), alex.log);
		// Steve's first line must match the console's, since the title is the only extra line a
		// player gets.
		assertEquals(shown.subList(0, 1), console("/ultimatescare Alex"));
	}

	@Test
	void reloadPicksUpAnEditSoTitlesFalseSendsNoTitle() throws Exception {
		editConfig("Titles: false\n");
		// Alex has no permission: refused, and the edit on disk is kept.
		host.line("Alex /bpreload");
		// The refusal comes before any reload, so the file keeps the edit, as the next check
		// shows.
		assertEquals(asList("[BrawlPranking] You do not have Permission!"), alex.log);
		assertEquals("Titles: false\n", readConfig());
		assertEquals(asList("[BrawlPranking] You have reloaded the config!"), console("/bpreload"));
		assertEquals(asList("[BrawlPranking] You have reloaded the config!"), steve("/bpreload"));
		for (String prank : new String[] {"fakeop Alex", "fakedeop Alex", "fakecreative Alex", "fakepay Alex 5", "fakechat Alex hi",
				"fakedeathmessage Alex lava", "slap Alex", "rocket Alex", "vision Alex", "scare Alex", "ultimatescare Alex", "fakeban Alex"}) {
			// After the reload, none of the pranks sends a title line to Steve.
			assertFalse(steve("/" + prank).stream().anyMatch(line -> line.startsWith("title:")), prank);
		}
	}

	@Test
	void drinkingMilkIsCancelled() throws Exception {
		// The listener's message comes first, because the host logs the "eats" line only after the
		// event has been handled; the &c colour code is translated and then stripped from the log.
		assertEquals(asList("I don't think so!", "eats MILK_BUCKET, cancelled"), steve("eats MILK_BUCKET"));
	}

	@Test
	void otherItemsOrDrinkMilkEventFalseAreNotCancelled() throws Exception {
		assertEquals(asList("eats BREAD, not cancelled"), steve("eats BREAD"));
		editConfig("DrinkMilkEvent: false\n");
		steve("/bpreload");
		// With DrinkMilkEvent false, milk is consumed like any other item.
		assertEquals(asList("eats MILK_BUCKET, not cancelled"), steve("eats MILK_BUCKET"));
	}

	@Test
	void tooFewArgumentsAndPlayersNotOnline() throws Exception {
		// "Bob" is used as the offline name because Server.getPlayer also matches a name by its
		// beginning, and "Bob" begins neither Steve nor Alex.
		String[][] replies = {
				// command and arguments, reply
				{"fakeop", "[FakeOp] Please specify a player!"}, {"fakeop Bob", "[FakeOp] Could not find player Bob."},
				{"fakedeop", "[FakeDeop] Please specify a player!"}, {"fakedeop Bob", "[FakeDeop] Could not find player Bob."},
				{"fakejoin", "[FakeJoin] Please specify a player!"}, {"fakeleave", "[FakeLeave] Please specify a player!"},
				{"scare", "[Scare] Please specify a player!"}, {"scare Bob", "[Scare] Could not find player Bob."},
				{"fakepay", "[FakePay] too little arguments!"}, {"fakepay Alex", "[FakePay] too little arguments!"},
				{"fakepay Bob 5", "Could not find player Bob."},
				{"slap", "[Slap] Too little arguments! /slap (player)"}, {"slap Bob", "[Slap] Could not find player Bob."},
				{"rocket", "[Rocket]  Correct usage: /rocket <player>"},
				{"rocket Bob", "[Rocket]  The player 'Bob' could not be found."},
				{"vision", "[Vision] Too little arguments! /vision (player)"}, {"vision Bob", "[Vision] Could not find player Bob."},
				{"fakemessage Alex", "[FakeMessage] Correct usage: /fakemessage <Player> <Message>"},
				{"fakemessage Bob hi", "[FakeMessage] Could not find player Bob."},
				{"fakeban", "[FakeBan] Please specify a player!"}, {"fakeban Bob", "[FakeBan] Could not find player Bob."},
				{"burn", "[Burn] Please specify a player!"}, {"burn Bob", "[Burn] Could not find player Bob."},
				{"fakecreative", "[FakeCreative] Please specify a player!"},
				{"fakecreative Bob", "[FakeCreative] Could not find player Bob."},
				{"fakedeathmessage Alex", "[FakeDeathMessage] Correct usage: /fakedeathmessage <Player> <Reason>"},
				{"fakedeathmessage Bob lava", "[FakeDeathMessage] Could not find player Bob."},
				{"ultimatescare", "[UltimateScare] Please specify a player!"},
				{"ultimatescare Bob", "[UltimateScare] Could not find player Bob."}};
		for (String[] reply : replies) {
			assertEquals(asList(reply[1]), steve("/" + reply[0]), reply[0]);
			// A refused or failed command must send nothing to Alex.
			assertEquals(emptyList(), alex.log, reply[0]);
		}
	}
}
