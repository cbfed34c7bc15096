package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 9's video. */
public class Lesson9_Youtube extends YoutubeLesson {
}
