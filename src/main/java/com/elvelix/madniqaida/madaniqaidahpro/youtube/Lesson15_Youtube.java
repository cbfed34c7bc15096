package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 15's video. */
public class Lesson15_Youtube extends YoutubeLesson {
}
