package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 4's video. */
public class Lesson4_Youtube extends YoutubeLesson {
}
