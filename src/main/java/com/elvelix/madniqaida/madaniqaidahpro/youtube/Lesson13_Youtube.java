package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 13's video. */
public class Lesson13_Youtube extends YoutubeLesson {
}
