-- The examples' tables and a few patients. Run on each new connection: it adds nothing twice.
CREATE TABLE IF NOT EXISTS patient (
  id INT PRIMARY KEY,
  first_name VARCHAR(50),
  middle_name VARCHAR(50),
  last_name VARCHAR(50),
  dob DATE,
  ssn VARCHAR(11),
  email VARCHAR(100),
  phone VARCHAR(20),
  gender VARCHAR(6)
);
INSERT INTO patient SELECT * FROM (VALUES
  (1, 'Fred', 'A', 'Smith', DATE '1965-04-12', '123-45-6789', 'fred@example.com', '555-0101', 'male'),
  (2, 'Mary', 'B', 'Sanchez', DATE '1972-11-03', '987-65-4321', 'mary@example.com', '555-0102', 'female'),
  (3, 'John', 'C', 'Jones', DATE '1980-01-25', '555-12-3456', 'john@example.com', '555-0103', 'male'),
  (4, 'Anna', 'D', 'Brown', DATE '1990-07-30', '321-54-9876', 'anna@example.com', '555-0104', 'female')
) WHERE NOT EXISTS (SELECT 1 FROM patient);
CREATE TABLE IF NOT EXISTS ejbAccounts (
  id VARCHAR(64) PRIMARY KEY,
  bal DOUBLE
);
