CREATE TABLE entity_master (entity_id INTEGER PRIMARY KEY, entity_name TEXT NOT NULL, entity_category TEXT NOT NULL, description TEXT, image TEXT, image_hd INTEGER NOT NULL DEFAULT 0, lite INTEGER NOT NULL DEFAULT 1, is_used INTEGER NOT NULL DEFAULT 0);
INSERT INTO entity_master (entity_id, entity_name, entity_category, description, image, image_hd, lite) VALUES
(1, 'Ampere', 'Electrical', 'The SI unit of electric current.', 'ampere.png', 0, 1),
(2, 'Capacitor', 'Electrical', 'A component that stores energy in an electric field.', 'capacitor.png', 0, 1),
(3, 'Diode', 'Electrical', 'A component that lets current flow in one direction only.', 'diode.png', 0, 1),
(4, 'Resistor', 'Electrical', 'A component that opposes the flow of current.', 'resistor.png', 0, 1),
(5, 'Transformer', 'Electrical', 'A device that changes AC voltage by electromagnetic induction.', 'transformer.png', 0, 0),
(6, 'Gear', 'Mechanical', 'A toothed wheel that transmits torque to another gear.', 'gear.png', 0, 1),
(7, 'Piston', 'Mechanical', 'A sliding part that moves inside a cylinder.', 'piston.png', 0, 1),
(8, 'Torque', 'Mechanical', 'The turning effect of a force about an axis.', 'torque.png', 0, 1),
(9, 'Turbine', 'Mechanical', 'A rotary machine driven by a moving fluid.', 'turbine.png', 0, 1),
(10, 'Ada Lovelace', 'People', 'Wrote the first published program for a computing machine.', 'ada_lovelace.png', 1, 1),
(11, 'Alan Turing', 'People', 'Founder of theoretical computer science.', 'alan_turing.png', 1, 1),
(12, 'James Watt', 'People', 'Improved the steam engine; the unit of power is named after him.', 'james_watt.png', 1, 1),
(13, 'Nikola Tesla', 'People', 'Pioneer of alternating current systems.', 'nikola_tesla.png', 1, 1),
(14, 'Albert Einstein', 'Scientists', 'Nobel Prize in Physics 1921 for the photoelectric effect.', 'albert_einstein.png', 1, 1),
(15, 'Marie Curie', 'Scientists', 'Nobel Prizes in Physics 1903 and Chemistry 1911.', 'marie_curie.png', 1, 1),
(16, 'Max Planck', 'Scientists', 'Nobel Prize in Physics 1918 for the quantum of energy.', 'max_planck.png', 1, 1),
(17, 'Niels Bohr', 'Scientists', 'Nobel Prize in Physics 1922 for the structure of atoms.', 'niels_bohr.png', 1, 1);
CREATE TABLE quotes (quote_id INTEGER PRIMARY KEY, quote TEXT NOT NULL, author TEXT NOT NULL, cat_name TEXT, subcat_name TEXT);
INSERT INTO quotes VALUES
(1, 'Imagination is more important than knowledge.', 'Albert Einstein', 'Science', 'Curiosity'),
(2, 'Nothing in life is to be feared, it is only to be understood.', 'Marie Curie', 'Science', 'Curiosity'),
(3, 'An expert is a person who has made all the mistakes that can be made in a very narrow field.', 'Niels Bohr', 'Science', 'Curiosity'),
(4, 'Scientists study the world as it is, engineers create the world that never has been.', 'Theodore von Karman', 'Engineering', 'Design'),
(5, 'We can only see a short distance ahead, but we can see plenty there that needs to be done.', 'Alan Turing', 'Engineering', 'Design'),
(6, 'The present is theirs; the future, for which I really worked, is mine.', 'Nikola Tesla', 'Engineering', 'Design');
