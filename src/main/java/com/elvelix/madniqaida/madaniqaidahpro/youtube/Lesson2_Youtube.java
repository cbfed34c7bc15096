package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 2's video. */
public class Lesson2_Youtube extends YoutubeLesson {
}
