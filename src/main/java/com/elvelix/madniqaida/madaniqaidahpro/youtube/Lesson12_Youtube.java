package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 12's video. */
public class Lesson12_Youtube extends YoutubeLesson {
}
