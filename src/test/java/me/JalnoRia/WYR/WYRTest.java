/*
 * Runs the plug-in through the stub Server in a temporary folder. It feeds command and click lines
 * and checks the printed chat and the YAML written under WouldYouRather. run builds the server on
 * its first call, so onEnable runs once per test. It clears the captured output before each batch,
 * so each call returns only that batch's lines.
 */
package me.JalnoRia.WYR;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WYRTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	
	String run(String... lines) throws Exception{
		if(server==null)server = new Server(tmp.getRoot(), new PrintStream(out, true, "UTF-8"));
		out.reset();
		for(String l : lines)server.line(l);
		// Section signs are turned back into &, so assertions can use the same codes as the config
		// text.
		return out.toString("UTF-8").replace('\u00a7', '&');
	}
	
	Path file(String name){
		return tmp.getRoot().toPath().resolve("WouldYouRather/"+name);
	}
	
	String read(String name) throws Exception{
		return new String(Files.readAllBytes(file(name)));
	}
	
	@Test
	public void enable() throws Exception{
		run();
		assertTrue(read("config.yml").contains("Would You Rather?")&&read("data.yml").isEmpty());
	}
	
	@Test
	public void open() throws Exception{
		String o = run("ann /WouldYouRather");
		assertTrue(o.startsWith("[ann] menu &8&lWould You Rather?\n0 STAINED_GLASS_PANE:11"));
		assertTrue(o.contains("\n10 STAINED_CLAY:3 &9Be able to fly")&&o.contains("\n16 STAINED_CLAY:14 &cBe invisible"));
	}
	
	@Test
	public void vote() throws Exception{
		run("ann /WYR");
		assertEquals("[ann] click cancelled\n", run("ann click 4"));
		assertTrue(run("ann click 16").contains("&9Live in the sea"));
		assertTrue(read("config.yml").contains("Be invisible\n    A1Answers: 0\n    A2Answers: 1\n"));
		// A voter is stored under a 36-character UUID key, with the name and the list of answered
		// question ids.
		assertTrue(read("data.yml").matches("Players:\n  \\S{36}:\n    Name: ann\n    Questions:\n    - Q1\n+"));
	}
	
	@Test
	public void allAnswered() throws Exception{
		run("ann /WYR", "ann click 10", "ann click 10");
		// The third click must not open another menu, and the next /WYR reports that every
		// question is answered.
		assertFalse(run("ann click 16").contains("menu"));
		assertEquals("[ann] &cYou have answered all the Questions.\n", run("ann /WYR"));
	}
	
	@Test
	public void list() throws Exception{
		String o = run("ann /WYR", "ann click 10", "bob /WYR", "bob click 16", "cat /WYR", "cat click 16", "ann /WYR List");
		// 1 of 3 votes shows 33% and 2 of 3 shows 66%, because Api.percent truncates.
		assertTrue(o.contains("Rather... [&bBe able to fly &633%, &cBe invisible &666%, &aTotal votes &63]\n1 "));
		// Clicks inside the list view are cancelled too.
		assertEquals("[ann] click cancelled\n", run("ann click 1"));
	}
	
	@Test
	public void help() throws Exception{
		assertEquals(5, run("ann /WYR Help").split("\n").length);
	}
	
	@Test
	public void reloadNeedsPermission() throws Exception{
		run();
		// The config is edited on disk. Only a reload makes the plug-in see the new text, so bob,
		// who lacks the node, still sees the old answer. The op and the console may reload.
		Files.write(file("config.yml"), read("config.yml").replace("Be able to fly", "Swim").getBytes());
		String o = run("bob /WYR Reload", "bob /WYR");
		assertTrue(o.startsWith("[bob] &cYou do not have permission")&&o.contains("&9Be able"));
		o = run("op ann", "ann /WYR Reload", "ann /WYR");
		assertTrue(o.startsWith("[ann] &3You have reloaded")&&o.contains("&9Swim"));
		assertEquals("[console] &3You have reloaded the Config.yml and Data.yml\n", run("console /WYR Reload"));
	}
	
	@Test
	public void wrongUse() throws Exception{
		String h = "[ann] &cPlease do /WYR Help for more info.\n";
		// An unknown subcommand and an extra argument to List both get the same help hint.
		assertEquals(h+h, run("ann /WYR Foo", "ann /WYR List x"));
	}
}
