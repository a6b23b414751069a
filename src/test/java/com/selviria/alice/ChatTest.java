/*
 * Checks main's replies to typed phrases: the echoed phrase in lbfrase, the cleared input, repeat
 * detection, each kind of search a reply can come from, the user name kept across a restart, and
 * the Portuguese database under the pt qualifier. Replies are picked among several options, so
 * assertOneOf accepts any listed answer.
 */
package com.selviria.alice;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class ChatTest extends AppTest {
	private String phrase() {
		return ((TextView) activity.findViewById(R.id.lbfrase)).getText().toString();
	}

	/**
	 * Passing actual as the message shows the unexpected reply when the check fails.
	 */
	private static void assertOneOf(String actual, String... expected) {
		assertTrue(actual, Arrays.asList(expected).contains(actual));
	}

	@Test
	public void typedPhraseIsAnsweredAndRepeatsAreNoted() throws Exception {
		start();
		assertOneOf(type("How ARE you?!"), "I am fine, thanks.", "Very well, thank you.");
		assertEquals("How ARE you?!", phrase());
		assertEquals("", ((TextView) activity.findViewById(R.id.edtext)).getText().toString());
		// The same phrase a second time gets a repeat answer instead of a normal reply.
		assertOneOf(type("How ARE you?!"), "You seem to be repeating yourself.", "Please, don't repeat yourself.");
		String before = reply();
		// Empty input changes neither the reply nor the shown phrase.
		assertEquals(before, type(""));
		assertEquals("How ARE you?!", phrase());
	}

	@Test
	public void eachSearchAnswersInTurnWithItsPlaceholders() throws Exception {
		start();
		assertOneOf(type("how are u"), "I am fine, thanks.", "Very well, thank you."); // synonym, exact
		assertOneOf(type("Whats your name"), "My name is Alice.", "I am Alice."); // approximate, plain
		assertOneOf(type("What's your favourite colour?"), "My favorite color is red.", "My favorite color is blue.",
				"My favorite color is green.", "My favorite color is purple."); // approximate, (table)
		assertOneOf(type("I like cats"), "Why do you like cats?", "What do you like about cats?"); // approximate, $key and (2)
		assertOneOf(type("you remember my dog"), "How could I forget your dog ?", "What about your dog should I remember ?"); // keyword, trans
		assertOneOf(type("the sky"), "I'm not sure I understand you fully.", "Please go on.", "What does that suggest to you?",
				"Do you feel strongly about discussing such things?", "That is interesting.  Please continue.",
				"Tell me more about that.", "Does talking about this bother you?"); // generic
	}

	@Test
	public void keywordReplyCapturesNothingWhenTheKeywordEndsThePhrase() throws Exception {
		start();
		// Thirty rounds give the random choice of reply many tries, so one lucky pick cannot pass
		// the test. The changing number keeps each phrase from counting as a repeat.
		for (int i = 0; i < 30; i++) {
			assertOneOf(type("thank you " + i), "We were discussing you -- not me.", "Oh, I ?",
					"You're not really talking about me -- are you?", "What are your feelings now ?");
			String reply = type("you hate me " + i);
			assertFalse(reply, reply.contains("hate"));
		}
	}

	@Test
	public void learnsTheUserNameAndKeepsItAfterARestart() throws Exception {
		start();
		assertOneOf(type("what is my name"), "I don't know your name yet.", "You haven't told me your name.");
		String greeting = type("My name is Ana");
		// The greeting may name the user or be the plain "Hi there.", so both are accepted.
		assertTrue(greeting, greeting.contains("Ana") || greeting.equals("Hi there."));
		assertEquals("Ana.", type("What is my name?"));
		// Destroying the activity and calling start() again mimics a new process, so the name must
		// come from what was saved and not from memory.
		controller.pause().stop().destroy();
		start();
		assertEquals("Ana.", type("what is my name"));
	}

	@Test
	@Config(qualifiers = "pt")
	public void portugueseUsesItsDatabaseAndReplies() throws Exception {
		start();
		// The pt qualifier gives a Portuguese locale, so the subtitle, greeting and replies come
		// from the Portuguese resources.
		assertEquals("Versão 1.0", ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.actionbar)).getSubtitle().toString());
		assertOneOf(reply(), "Como você está?", "Olá!", "Olá! Tudo bem?", "Oi!", "Oi! Tudo bem?", "Como vai?", "Tudo bem?");
		assertEquals("Você ainda não me disse seu nome.", type("Qual é o meu nome?"));
		String greeting = type("Meu nome é Ana");
		assertTrue(greeting, greeting.contains("Ana") || greeting.equals("Olá."));
		// This question and the next are worded differently, so both are answered. Repeating the
		// second one then gets a repeat answer.
		assertEquals("Ana.", type("Qual o meu nome?"));
		assertEquals("Ana.", type("qual e o meu nome"));
		assertOneOf(type("qual e o meu nome"), "Você já disse isso.", "Eu acho que você já disse isso.",
				"Você está se repetindo. Por favor fale alguma coisa diferente.", "Você já falou isso.",
				"Interessante, mas você já disse isso.", "Isso me soa um pouco repetitivo...");
	}

	@Test
	@Config(qualifiers = "pt")
	public void portugueseKeywordReplyKeepsEachOptionApart() throws Exception {
		start();
		// Each round must give one whole option, never pieces of two options joined.
		for (int i = 0; i < 30; i++) {
			assertOneOf(type("Eu posso voar " + i), "Eu não sei se você pode.", "Talvez você possa.", "Eu acho que você pode.",
					"Se você pode sonhar você pode fazer.", "Acredite que você pode.", "Claro que você pode.");
		}
	}
}
